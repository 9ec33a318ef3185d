/*
 * A stand-in for SharePoint Online, for local runs and tests. It is not SharePoint: it serves only the
 * few REST calls the release destination makes, keeps folders and files in a local directory and item
 * values in memory, and lets a TCP connection in once it has signed in with NTLM as the configured account.
 */
package standin.sharepoint;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import jcifs.ntlmssp.NtlmFlags;
import jcifs.ntlmssp.Type1Message;
import jcifs.ntlmssp.Type2Message;
import jcifs.ntlmssp.Type3Message;
import jcifs.smb.NtlmPasswordAuthentication;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SharePointStandIn {
    private static final String D = "http://schemas.microsoft.com/ado/2007/08/dataservices";
    private static final String M = D + "/metadata";
    private static final String NS = " xmlns=\"http://www.w3.org/2005/Atom\" xmlns:d=\"" + D + "\" xmlns:m=\"" + M + "\"";
    private static final String PROLOG = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
    private static final String ATOM = "application/atom+xml;charset=utf-8";
    private static final String XML = "application/xml;charset=utf-8";
    /**
     * Every error response carries this one code and SPException type, whereas SharePoint sends a
     * code and exception type that depend on the failure.
     */
    private static final String SP_ERROR = "-2130575338, Microsoft.SharePoint.SPException";
    private static final String[] TYPE_NAMES = {"Integer", "Text", "Note", "DateTime", "Counter", "Choice",
            "Lookup", "Boolean", "Number", "Currency", "URL", "Computed", "MultiChoice", "File", "User"};
    private static final int[] TYPE_CODES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 15, 18, 20};
    private static final Pattern ITEM_UPDATE =
            Pattern.compile("\\)/items\\((\\d+)\\)/ValidateUpdateListItem", Pattern.CASE_INSENSITIVE);
    private static final Pattern OVERWRITE = Pattern.compile(",overwrite=(true|false)\\)", Pattern.CASE_INSENSITIVE);
    private static final DateTimeFormatter EDM_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DIGEST_DATE =
            DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm:ss '-0000'", Locale.US).withZone(ZoneOffset.UTC);

    private final String host;
    private final int port;
    private final String site;
    private final String domain;
    private final String user;
    private final String password;
    private final File dataDir;
    private final List<Library> libraries = new ArrayList<>();
    /** Per TCP connection (remote ip:port): the challenge sent to it, or TRUE once it has signed in. */
    private final Map<String, Object> connections = new HashMap<>();
    private final Set<String> digests = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    private static final class Field {
        String internalName, title, type;
        int kind;
        boolean hidden, readOnly, required;
        UUID id;
    }

    private static final class Item {
        final int id;
        final Map<String, String> values = new LinkedHashMap<>();
        Item(int id) { this.id = id; }
    }

    private static final class Library {
        String title, root, url;
        UUID id;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Item> items = new LinkedHashMap<>(); // by server-relative file url
        int lastItemId;

        String entityTypeName() { return root.replace(" ", "_x0020_"); }

        Field field(String internalName) {
            for (Field f : fields) {
                if (f.internalName.equals(internalName)) return f;
            }
            return null;
        }
    }

    /** A request that is answered with an error status and message. */
    private static final class Fail extends Exception {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    public SharePointStandIn(File settingsFile, int port, File dataDir) {
        Properties p = new Properties();
        try (Reader r = new InputStreamReader(new FileInputStream(settingsFile), StandardCharsets.UTF_8)) {
            p.load(r);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        host = p.getProperty("host", "127.0.0.1").trim();
        this.port = port >= 0 ? port : Integer.parseInt(p.getProperty("port", "8089").trim());
        site = "/" + p.getProperty("site", "/sites/team").trim().replaceAll("^/+|/+$", "");
        String u = p.getProperty("user", "").trim();
        int slash = u.indexOf('\\');
        domain = slash >= 0 ? u.substring(0, slash) : p.getProperty("domain", "").trim();
        user = u.substring(slash + 1);
        password = p.getProperty("password", "");
        this.dataDir = dataDir;
        for (String key : p.getProperty("libraries", "").split(",")) {
            if (key.trim().isEmpty()) continue;
            String prefix = "library." + key.trim() + ".";
            Library lib = new Library();
            lib.title = p.getProperty(prefix + "title", key.trim()).trim();
            lib.root = p.getProperty(prefix + "root", lib.title).trim();
            lib.url = site + "/" + lib.root;
            lib.id = UUID.nameUUIDFromBytes(lib.title.getBytes(StandardCharsets.UTF_8));
            for (String spec : p.getProperty(prefix + "fields", "").split(",")) {
                if (!spec.trim().isEmpty()) lib.fields.add(parseField(lib, spec.trim()));
            }
            libraries.add(lib);
        }
    }

    private static Field parseField(Library lib, String spec) {
        String[] parts = spec.split(":");
        Field f = new Field();
        String[] name = parts[0].split("=", 2);
        f.internalName = name[0].trim();
        f.title = name.length > 1 ? name[1].trim() : f.internalName.replace("_x0020_", " ");
        f.type = parts.length > 1 ? parts[1].trim() : "Text";
        int i = Arrays.asList(TYPE_NAMES).indexOf(f.type);
        if (i < 0) throw new IllegalArgumentException("Unknown field type in " + spec);
        f.kind = TYPE_CODES[i];
        for (int j = 2; j < parts.length; j++) {
            String flag = parts[j].trim().toLowerCase(Locale.ROOT);
            f.hidden |= flag.equals("hidden");
            f.readOnly |= flag.equals("readonly");
            f.required |= flag.equals("required");
        }
        f.id = UUID.nameUUIDFromBytes((lib.title + "/" + f.internalName).getBytes(StandardCharsets.UTF_8));
        return f;
    }

    public void start() throws IOException {
        dataDir.mkdirs();
        for (Library lib : libraries) new File(dataDir, lib.root).mkdirs();
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized Map<String, String> getItemValues(String serverRelativeFileUrl) {
        String url = normalise(serverRelativeFileUrl);
        Library lib = url == null ? null : libraryOf(url);
        Item item = lib == null ? null : lib.items.get(url);
        return item == null ? null : new LinkedHashMap<>(item.values);
    }

    public static void main(String[] args) throws IOException {
        SharePointStandIn s = new SharePointStandIn(new File(args[0]), -1, new File(args[1]));
        s.start();
        System.out.println("SharePoint stand-in listening on " + s.host + ":" + s.getPort()
                + ", site URL " + s.siteUrl());
    }

    private String siteUrl() {
        return "http://" + host + ":" + getPort() + site;
    }

    // ---- HTTP and NTLM ----

    private synchronized void handle(HttpExchange ex) {
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (!authenticated(ex)) return;
            String[] reply;
            try {
                reply = route(ex, body);
            } catch (Fail f) {
                send(ex, f.status, XML, error(f.getMessage()));
                return;
            }
            send(ex, 200, reply[0], reply[1]);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, XML, error(String.valueOf(e)));
            } catch (IOException ignored) {
                // the response had already begun
            }
        } finally {
            ex.close();
        }
    }

    private boolean authenticated(HttpExchange ex) throws IOException {
        String conn = String.valueOf(ex.getRemoteAddress());
        Object state = connections.get(conn);
        if (state == Boolean.TRUE) return true;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "NTLM ", 0, 5)) {
            try {
                byte[] msg = Base64.getDecoder().decode(auth.substring(5).trim());
                int type = msg.length > 8 ? msg[8] : 0;
                if (type == 1) {
                    byte[] challenge = new byte[8];
                    random.nextBytes(challenge);
                    String target = domain.isEmpty() ? "STANDIN" : domain.toUpperCase(Locale.ROOT);
                    Type2Message t2 = new Type2Message(new Type1Message(msg), challenge, target);
                    t2.setFlags(t2.getFlags() | NtlmFlags.NTLMSSP_REQUEST_TARGET | NtlmFlags.NTLMSSP_TARGET_TYPE_DOMAIN
                            | NtlmFlags.NTLMSSP_NEGOTIATE_TARGET_INFO);
                    t2.setTarget(target);
                    t2.setTargetInformation(targetInfo(target));
                    connections.put(conn, challenge);
                    return deny(ex, "NTLM " + Base64.getEncoder().encodeToString(t2.toByteArray()));
                }
                if (type == 3 && state instanceof byte[]) {
                    Type3Message t3 = new Type3Message(msg);
                    String how = verify(t3, (byte[]) state);
                    System.out.println("NTLM sign-in of " + t3.getDomain() + "\\" + t3.getUser() + " on " + conn
                            + ": " + (how == null ? "refused" : "accepted (" + how + ")"));
                    if (how != null) {
                        connections.put(conn, Boolean.TRUE);
                        return true;
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                System.out.println("Bad NTLM message on " + conn + ": " + e);
            }
        }
        connections.remove(conn);
        return deny(ex, "NTLM");
    }

    private boolean deny(HttpExchange ex, String wwwAuthenticate) throws IOException {
        ex.getResponseHeaders().set("WWW-Authenticate", wwwAuthenticate);
        send(ex, 401, XML, error("Access denied. Sign in with NTLM."));
        return false;
    }

    /** The AV pairs of a challenge: the NetBIOS domain name, then the end of the list. */
    private static byte[] targetInfo(String target) {
        byte[] name = target.getBytes(StandardCharsets.UTF_16LE);
        byte[] info = new byte[4 + name.length + 4];
        info[0] = 2;
        info[2] = (byte) name.length;
        info[3] = (byte) (name.length >> 8);
        System.arraycopy(name, 0, info, 4, name.length);
        return info;
    }

    /** Returns which response proved the password, or null when none did or the account is not the one configured. */
    private String verify(Type3Message t3, byte[] challenge) {
        String u = t3.getUser();
        String d = t3.getDomain() == null ? "" : t3.getDomain();
        if (u == null || !u.equalsIgnoreCase(user) || (!domain.isEmpty() && !d.isEmpty() && !d.equalsIgnoreCase(domain))) return null;
        byte[] lm = t3.getLMResponse();
        byte[] nt = t3.getNTResponse();
        if (nt != null && nt.length > 24) {
            byte[] key = NtlmPasswordAuthentication.nTOWFv2(d, u, password);
            byte[] blob = Arrays.copyOfRange(nt, 16, nt.length);
            if (Arrays.equals(Arrays.copyOf(nt, 16), hmacMd5(key, challenge, blob))) return "NTLMv2";
        }
        if (lm != null && lm.length == 24) {
            byte[] client = Arrays.copyOfRange(lm, 16, 24);
            if (Arrays.equals(lm, NtlmPasswordAuthentication.getLMv2Response(d, u, password, challenge, client))) {
                return "LMv2";
            }
        }
        if (nt != null && nt.length == 24) {
            if (Arrays.equals(nt, NtlmPasswordAuthentication.getNTLMResponse(password, challenge))) return "NTLM";
            if (lm != null && lm.length == 24 && Arrays.equals(nt, NtlmPasswordAuthentication.getNTLM2Response(
                    NtlmPasswordAuthentication.nTOWFv1(password), challenge, Arrays.copyOf(lm, 8)))) {
                return "NTLM2 session";
            }
        }
        return null;
    }

    private static byte[] hmacMd5(byte[] key, byte[] a, byte[] b) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key, "HmacMD5"));
            mac.update(a);
            return mac.doFinal(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath()
                + (ex.getRequestURI().getQuery() == null ? "" : "?" + ex.getRequestURI().getQuery()) + " -> " + status);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- Routing ----

    private String[] route(HttpExchange ex, byte[] body) throws Fail, IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath();
        String api = site + "/_api/";
        if (path == null || !path.startsWith(api)) throw new Fail(404, "The resource " + path + " does not exist.");
        String r = path.substring(api.length());
        boolean post = ex.getRequestMethod().equals("POST");
        if (post && r.equalsIgnoreCase("contextinfo")) return new String[] {XML, contextInfo()};
        if (post) {
            String digest = ex.getRequestHeaders().getFirst("X-RequestDigest");
            // A digest here stays valid for the life of the process, although contextinfo states a
            // 1800-second timeout after which SharePoint rejects that digest.
            if (digest == null || !digests.contains(digest)) {
                throw new Fail(403, "The security validation for this page is invalid. Refresh the page and try again.");
            }
        }
        String rest;
        String[] q;
        if (!post && r.equalsIgnoreCase("web/lists")) return new String[] {ATOM, lists(uri.getQuery())};
        if ((rest = cut(r, "web/lists(guid")) != null && (q = quoted(rest)) != null) {
            Library lib = library(q[0]);
            if (!post && q[1].equalsIgnoreCase(")/fields")) return new String[] {ATOM, fields(lib)};
            Matcher m = ITEM_UPDATE.matcher(q[1]);
            if (post && m.matches()) return new String[] {XML, validateUpdate(lib, Integer.parseInt(m.group(1)), body)};
        } else if ((rest = cut(r, "web/GetFolderByServerRelativeUrl(")) != null && (q = quoted(rest)) != null) {
            if (!post && q[1].equalsIgnoreCase(")/Folders")) return new String[] {ATOM, folders(q[0])};
            String[] name;
            String tail = cut(q[1], ")/Files/add(url=");
            if (post && tail != null && (name = quoted(tail)) != null) {
                Matcher m = OVERWRITE.matcher(name[1]);
                if (m.matches()) return new String[] {ATOM, upload(q[0], name[0], m.group(1).equalsIgnoreCase("true"), body)};
            }
        } else if ((rest = cut(r, "web/GetFileByServerRelativeUrl(")) != null && (q = quoted(rest)) != null) {
            if (!post && q[1].equalsIgnoreCase(")/ListItemAllFields")) return new String[] {ATOM, listItem(q[0])};
        } else if ((rest = cut(r, "web/folders/add(")) != null && (q = quoted(rest)) != null) {
            if (post && q[1].equals(")")) return new String[] {ATOM, addFolder(q[0])};
        }
        throw new Fail(404, "The endpoint " + ex.getRequestMethod() + " " + path + " does not exist.");
    }

    /** The rest of s after prefix (compared ignoring case), or null. */
    private static String cut(String s, String prefix) {
        return s.regionMatches(true, 0, prefix, 0, prefix.length()) ? s.substring(prefix.length()) : null;
    }

    /** Reads a '...' literal (a quote inside is doubled) at the start of s: {value, rest after it}, or null. */
    private static String[] quoted(String s) {
        if (!s.startsWith("'")) return null;
        StringBuilder b = new StringBuilder();
        for (int i = 1; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\'') {
                b.append(c);
            } else if (i + 1 < s.length() && s.charAt(i + 1) == '\'') {
                b.append('\'');
                i++;
            } else {
                return new String[] {b.toString(), s.substring(i + 1)};
            }
        }
        return null;
    }

    // ---- Requests ----

    private String contextInfo() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        StringBuilder digest = new StringBuilder("0x");
        for (byte b : bytes) digest.append(String.format("%02X", b));
        digest.append(',').append(DIGEST_DATE.format(Instant.now()));
        digests.add(digest.toString());
        String url = esc(siteUrl());
        return PROLOG + "<d:GetContextWebInformation xmlns:d=\"" + D + "\" xmlns:m=\"" + M
                + "\" m:type=\"SP.ContextWebInformation\">"
                + "<d:FormDigestTimeoutSeconds m:type=\"Edm.Int32\">1800</d:FormDigestTimeoutSeconds>"
                + "<d:FormDigestValue>" + esc(digest.toString()) + "</d:FormDigestValue>"
                + "<d:LibraryVersion>16.0.0.0</d:LibraryVersion><d:SiteFullUrl>" + url + "</d:SiteFullUrl>"
                + "<d:SupportedSchemaVersions m:type=\"Collection(Edm.String)\"><d:element>14.0.0.0</d:element>"
                + "<d:element>15.0.0.0</d:element></d:SupportedSchemaVersions>"
                + "<d:WebFullUrl>" + url + "</d:WebFullUrl></d:GetContextWebInformation>";
    }

    private String lists(String query) throws Fail {
        String title = null;
        int at = query == null ? -1 : query.indexOf("$filter=");
        if (at >= 0) {
            String rest = cut(query.substring(at + 8).trim(), "Title eq ");
            String[] q = rest == null ? null : quoted(rest.trim());
            // Only a single Title eq '...' filter is understood and any other $filter gives 400,
            // and other query options such as $select are ignored, unlike SharePoint, which
            // accepts general OData filter expressions and honours $select.
            if (q == null) throw new Fail(400, "Only the filter Title eq '...' is supported.");
            title = q[0];
        }
        List<String> entries = new ArrayList<>();
        for (Library lib : libraries) {
            if (title != null && !title.equals(lib.title)) continue;
            StringBuilder p = new StringBuilder();
            // Each list entry carries only these four properties, whereas SharePoint returns many
            // more properties for a list.
            prop(p, "Id", "Edm.Guid", lib.id.toString());
            prop(p, "Title", null, lib.title);
            prop(p, "EntityTypeName", null, lib.entityTypeName());
            prop(p, "ListItemEntityTypeFullName", null, "SP.Data." + lib.entityTypeName() + "Item");
            entries.add(entry(listId(lib), "SP.List", p, false));
        }
        return feed(siteUrl() + "/_api/Web/Lists", entries);
    }

    private String fields(Library lib) {
        List<String> entries = new ArrayList<>();
        // Only the fields named in the settings are listed, whereas SharePoint also returns a
        // list's built-in columns such as ID, Created and Modified.
        for (Field f : lib.fields) {
            StringBuilder p = new StringBuilder();
            prop(p, "Id", "Edm.Guid", f.id.toString());
            prop(p, "Title", null, f.title);
            prop(p, "InternalName", null, f.internalName);
            prop(p, "StaticName", null, f.internalName);
            prop(p, "EntityPropertyName", null, f.internalName);
            prop(p, "TypeAsString", null, f.type);
            prop(p, "FieldTypeKind", "Edm.Int32", String.valueOf(f.kind));
            prop(p, "Hidden", "Edm.Boolean", String.valueOf(f.hidden));
            prop(p, "ReadOnlyField", "Edm.Boolean", String.valueOf(f.readOnly));
            prop(p, "Required", "Edm.Boolean", String.valueOf(f.required));
            entries.add(entry(listId(lib) + "/Fields(guid'" + f.id + "')", "SP.Field", p, false));
        }
        return feed(listId(lib) + "/Fields", entries);
    }

    private String upload(String folderUrl, String name, boolean overwrite, byte[] body) throws Fail, IOException {
        String folder = existingFolder(folderUrl);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.equals(".") || name.equals("..")) {
            throw new Fail(400, "The file name '" + name + "' is not valid.");
        }
        String url = folder + "/" + name;
        File file = file(url);
        if (file.isDirectory() || (file.exists() && !overwrite)) {
            throw new Fail(400, "A file or folder with the name " + url + " already exists.");
        }
        Files.write(file.toPath(), body);
        item(libraryOf(url), url);
        StringBuilder p = new StringBuilder();
        prop(p, "Exists", "Edm.Boolean", "true");
        prop(p, "Length", "Edm.Int64", String.valueOf(file.length()));
        prop(p, "Name", null, name);
        prop(p, "ServerRelativeUrl", null, url);
        times(p, file);
        prop(p, "UniqueId", "Edm.Guid", uniqueId(url));
        return entry(siteUrl() + "/_api/Web/GetFileByServerRelativeUrl('" + url.replace("'", "''") + "')", "SP.File", p, true);
    }

    private String listItem(String fileUrl) throws Fail {
        String url = normalise(fileUrl);
        Library lib = url == null ? null : libraryOf(url);
        if (lib == null || !file(url).isFile()) throw new Fail(404, "The file " + fileUrl + " does not exist.");
        Item item = item(lib, url);
        StringBuilder p = new StringBuilder();
        prop(p, "Id", "Edm.Int32", String.valueOf(item.id));
        prop(p, "ID", "Edm.Int32", String.valueOf(item.id));
        // Only Id, ID and the values stored by ValidateUpdateListItem are returned, whereas
        // SharePoint's ListItemAllFields returns every field of the item, including ones never
        // set.
        for (Map.Entry<String, String> v : item.values.entrySet()) prop(p, v.getKey(), null, v.getValue());
        return entry(listId(lib) + "/Items(" + item.id + ")", "SP.Data." + lib.entityTypeName() + "Item", p, true);
    }

    private String validateUpdate(Library lib, int itemId, byte[] body) throws Fail {
        Item item = null;
        String url = null;
        for (Map.Entry<String, Item> e : lib.items.entrySet()) {
            if (e.getValue().id == itemId) {
                url = e.getKey();
                item = e.getValue();
            }
        }
        if (item == null) throw new Fail(404, "The item " + itemId + " of list " + lib.title + " does not exist.");
        JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        StringBuilder out = new StringBuilder(PROLOG + "<d:ValidateUpdateListItem xmlns:d=\"" + D + "\" xmlns:m=\"" + M
                + "\" m:type=\"Collection(SP.ListItemFormUpdateValue)\">");
        for (JsonElement e : json.getAsJsonArray("formValues")) {
            JsonObject fv = e.getAsJsonObject();
            String name = string(fv.get("FieldName"));
            String value = string(fv.get("FieldValue"));
            Field f = lib.field(name);
            String problem = f == null ? "Column '" + name + "' does not exist in list " + lib.title + "."
                    : f.readOnly ? "Column '" + name + "' is read-only." : null;
            // Values are stored as sent, with no parsing against the field's type and no required
            // check, whereas SharePoint's ValidateUpdateListItem parses each value by its field
            // type and reports one that does not fit in ErrorMessage and HasException.
            if (problem == null) item.values.put(name, value);
            out.append("<d:element m:type=\"SP.ListItemFormUpdateValue\">")
                    .append(problem == null ? "<d:ErrorMessage m:null=\"true\"/>"
                            : "<d:ErrorMessage>" + esc(problem) + "</d:ErrorMessage>")
                    .append("<d:FieldName>").append(esc(name)).append("</d:FieldName>")
                    .append("<d:FieldValue>").append(esc(value)).append("</d:FieldValue>")
                    .append("<d:HasException m:type=\"Edm.Boolean\">").append(problem != null).append("</d:HasException>")
                    .append("<d:ItemId m:type=\"Edm.Int32\">").append(itemId).append("</d:ItemId></d:element>");
        }
        System.out.println("Item " + itemId + " (" + url + ") now holds " + item.values);
        return out.append("</d:ValidateUpdateListItem>").toString();
    }

    private String addFolder(String folderUrl) throws Fail, IOException {
        String url = normalise(folderUrl);
        if (url == null || libraryOf(url) == null) {
            throw new Fail(404, "The folder " + folderUrl + " does not lie inside a library.");
        }
        File dir = file(url);
        if (!dir.isDirectory()) {
            String parent = url.substring(0, url.lastIndexOf('/'));
            if (libraryOf(parent) == null || !file(parent).isDirectory()) {
                throw new Fail(404, "The folder " + parent + " does not exist.");
            }
            if (!dir.mkdir()) throw new Fail(400, "The folder " + url + " cannot be created; a file of that name exists.");
        }
        return folderEntry(url, dir, true);
    }

    private String folders(String folderUrl) throws Fail, IOException {
        String url = existingFolder(folderUrl);
        // Only directories on disk are listed, so a library root never shows the Forms folder that
        // SharePoint lists in a document library's root.
        File[] subs = file(url).listFiles(File::isDirectory);
        Arrays.sort(subs);
        List<String> entries = new ArrayList<>();
        for (File sub : subs) entries.add(folderEntry(url + "/" + sub.getName(), sub, false));
        return feed(siteUrl() + "/_api/Web/GetFolderByServerRelativeUrl('" + url.replace("'", "''") + "')/Folders", entries);
    }

    private String folderEntry(String url, File dir, boolean single) throws IOException {
        String[] inside = dir.list();
        StringBuilder p = new StringBuilder();
        prop(p, "Exists", "Edm.Boolean", "true");
        prop(p, "IsWOPIEnabled", "Edm.Boolean", "false");
        prop(p, "ItemCount", "Edm.Int32", String.valueOf(inside == null ? 0 : inside.length));
        prop(p, "Name", null, dir.getName());
        p.append("<d:ProgID m:null=\"true\"/>");
        prop(p, "ServerRelativeUrl", null, url);
        times(p, dir);
        prop(p, "UniqueId", "Edm.Guid", uniqueId(url));
        prop(p, "WelcomePage", null, "");
        return entry(siteUrl() + "/_api/Web/GetFolderByServerRelativeUrl('" + url.replace("'", "''") + "')",
                "SP.Folder", p, single);
    }

    // ---- Libraries, folders and items ----

    private Library library(String id) throws Fail {
        for (Library lib : libraries) {
            if (lib.id.toString().equalsIgnoreCase(id)) return lib;
        }
        throw new Fail(404, "The list with id " + id + " does not exist.");
    }

    /** The library whose root folder holds url (or is it), or null. */
    private Library libraryOf(String url) {
        for (Library lib : libraries) {
            if (url.equals(lib.url) || url.startsWith(lib.url + "/")) return lib;
        }
        return null;
    }

    private String existingFolder(String folderUrl) throws Fail {
        String url = normalise(folderUrl);
        if (url == null || libraryOf(url) == null || !file(url).isDirectory()) {
            throw new Fail(404, "The folder " + folderUrl + " does not exist.");
        }
        return url;
    }

    /** "/a//b/" becomes "/a/b"; null for "." or ".." segments. */
    private static String normalise(String url) {
        StringBuilder b = new StringBuilder();
        for (String seg : url.split("/")) {
            if (seg.equals(".") || seg.equals("..")) return null;
            if (!seg.isEmpty()) b.append('/').append(seg);
        }
        return b.toString();
    }

    private File file(String url) {
        return new File(dataDir, url.substring(site.length() + 1));
    }

    private Item item(Library lib, String url) {
        Item item = lib.items.get(url);
        if (item == null) {
            item = new Item(++lib.lastItemId);
            lib.items.put(url, item);
        }
        return item;
    }

    // ---- XML ----

    private String listId(Library lib) {
        return siteUrl() + "/_api/Web/Lists(guid'" + lib.id + "')";
    }

    private static String uniqueId(String url) {
        return UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static void times(StringBuilder p, File f) throws IOException {
        BasicFileAttributes a = Files.readAttributes(f.toPath(), BasicFileAttributes.class);
        prop(p, "TimeCreated", "Edm.DateTime", EDM_DATE.format(a.creationTime().toInstant()));
        prop(p, "TimeLastModified", "Edm.DateTime", EDM_DATE.format(a.lastModifiedTime().toInstant()));
    }

    private static void prop(StringBuilder p, String name, String type, String value) {
        p.append("<d:").append(name).append(type == null ? "" : " m:type=\"" + type + "\"").append('>')
                .append(esc(value)).append("</d:").append(name).append('>');
    }

    private static String entry(String id, String term, StringBuilder props, boolean single) {
        return (single ? PROLOG + "<entry" + NS + ">" : "<entry>") + "<id>" + esc(id) + "</id><category term=\""
                + esc(term) + "\" scheme=\"" + D + "/scheme\"/><title/><updated>" + EDM_DATE.format(Instant.now())
                + "</updated><author><name/></author><content type=\"application/xml\"><m:properties>" + props
                + "</m:properties></content></entry>";
    }

    private static String feed(String id, List<String> entries) {
        StringBuilder b = new StringBuilder(PROLOG + "<feed" + NS + "><id>" + esc(id) + "</id><title/><updated>"
                + EDM_DATE.format(Instant.now()) + "</updated>");
        for (String e : entries) b.append(e);
        return b.append("</feed>").toString();
    }

    private static String error(String message) {
        return PROLOG + "<m:error xmlns:m=\"" + M + "\"><m:code>" + SP_ERROR + "</m:code><m:message xml:lang=\"en-US\">"
                + esc(message) + "</m:message></m:error>";
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
