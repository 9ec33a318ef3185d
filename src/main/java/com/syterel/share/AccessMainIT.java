package com.syterel.share;

import com.syterel.share.queryoptions.IQueryOption;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.text.ParseException;
import java.util.ArrayList;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthSchemeProvider;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.NTCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.config.AuthSchemes;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;

/**
 * Calls the REST service of one SharePoint site, authenticating with NTLM. Answers are read as
 * Atom or plain XML. A failed call throws IllegalStateException; when SharePoint answered with an
 * error status, its cause is an HttpResponseException carrying the status and SharePoint's message.
 */
public class AccessMainIT {

	private static final String ATOM = "http://www.w3.org/2005/Atom";
	private static final String DATA_SERVICES = "http://schemas.microsoft.com/ado/2007/08/dataservices";
	private static final String METADATA = "http://schemas.microsoft.com/ado/2007/08/dataservices/metadata";

	private final String url;
	private final String sitePath;
	private final CloseableHttpClient client;
	// One context for all calls, so an authenticated connection is used again.
	private final HttpClientContext context = HttpClientContext.create();
	private String formDigest;

	/**
	 * @param url the site's URL, e.g. https://host/sites/team
	 * @param userName "DOMAIN\\user" or a plain user name
	 * @param proxyHost the proxy requests go through, or null or empty for none
	 */
	public AccessMainIT(String url, String userName, String password, String proxyHost, String proxyPort) {
		this.url = url;
		this.sitePath = URI.create(url).getPath();

		int separator = userName.indexOf('\\');
		String domain = separator < 0 ? "" : userName.substring(0, separator);
		CredentialsProvider credentials = new BasicCredentialsProvider();
		credentials.setCredentials(AuthScope.ANY, new NTCredentials(userName.substring(separator + 1), password, null, domain));

		HttpClientBuilder builder = HttpClientBuilder.create()
				.setDefaultAuthSchemeRegistry(RegistryBuilder.<AuthSchemeProvider>create().register(AuthSchemes.NTLM, new NTLMSchemeFactory()).build())
				.setDefaultCredentialsProvider(credentials);
		if (proxyHost != null && proxyHost.length() > 0) {
			builder.setProxy(new HttpHost(proxyHost, Integer.parseInt(proxyPort)));
		}
		client = builder.build();
	}

	public ContextInfo getContextInfo() {
		return call(new HttpPost(url + "/_api/contextinfo"), ContextInfo::new);
	}

	/**
	 * @return the lists with that title, empty when none has it
	 */
	public java.util.List<List> getListByTitle(String title) {
		String filter = "$filter=" + Util.encodeUrl("Title eq '" + title.replace("'", "''") + "'");
		return call(new HttpGet(url + "/_api/web/lists?" + filter), feed(List::new));
	}

	/**
	 * @param options query options joined to the request, or null for none
	 */
	public java.util.List<Field> getListFields(String listId, java.util.List<IQueryOption> options) {
		String query = "";
		if (options != null) {
			for (IQueryOption option : options) {
				query += (query.length() == 0 ? "?" : "&") + option.toString();
			}
		}
		return call(new HttpGet(url + "/_api/web/lists(guid'" + listId + "')/fields" + query), feed(Field::new));
	}

	/**
	 * Uploads the stream's bytes as a file and returns the list item that holds its fields.
	 *
	 * @param relativeUrl the file's URL relative to the site, e.g. "Shared Documents/A/x.pdf"; an
	 * empty folder level, as in "Shared Documents//x.pdf", is left out
	 */
	public ListItem createFile(String relativeUrl, InputStream stream, boolean overwrite) {
		String fileUrl = serverRelativeUrl(relativeUrl);
		int separator = fileUrl.lastIndexOf('/');
		HttpEntity content;
		try {
			// Buffered, so the request can be sent again during the NTLM handshake.
			content = new BufferedHttpEntity(new InputStreamEntity(stream));
		} catch (IOException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		post("/_api/web/GetFolderByServerRelativeUrl(" + quote(fileUrl.substring(0, separator)) + ")/Files/add(url="
				+ quote(fileUrl.substring(separator + 1)) + ",overwrite=" + overwrite + ")", content, null);
		return call(new HttpGet(url + "/_api/web/GetFileByServerRelativeUrl(" + quote(fileUrl) + ")/ListItemAllFields"), ListItem::new);
	}

	/**
	 * Sets the item's fields; a multiple value joins its strings with ";#". Throws when SharePoint
	 * rejects a field, naming the field and SharePoint's message.
	 */
	public void setFieldValues(String listId, int itemId, java.util.List<FieldValue> values) {
		StringBuilder body = new StringBuilder("{\"formValues\":[");
		for (int i = 0; i < values.size(); i++) {
			FieldValue value = values.get(i);
			String text = "";
			for (int j = 0; j < value.getValue().length; j++) {
				text += (j > 0 && value.isMultiple() ? ";#" : "") + value.getValue()[j];
			}
			body.append(i > 0 ? "," : "").append("{\"FieldName\":\"").append(Util.encodeJson(value.getName().replace(" ", "_x0020_")))
					.append("\",\"FieldValue\":\"").append(Util.encodeJson(text)).append("\"}");
		}
		body.append("],\"bNewDocumentUpdate\":false}");

		post("/_api/web/lists(guid'" + listId + "')/items(" + itemId + ")/ValidateUpdateListItem",
				new StringEntity(body.toString(), ContentType.APPLICATION_JSON), reader -> {
			String fieldName = null, errorMessage = null;
			boolean hasException = false;
			while (reader.hasNext()) {
				if (reader.isStartElement() && DATA_SERVICES.equals(reader.getNamespaceURI())) {
					if (reader.getLocalName().equals("FieldName")) {
						fieldName = reader.getElementText();
					} else if (reader.getLocalName().equals("ErrorMessage")) {
						errorMessage = reader.getElementText();
					} else if (reader.getLocalName().equals("HasException")) {
						hasException = Boolean.parseBoolean(reader.getElementText());
					}
				}
				if (reader.isEndElement() && reader.getLocalName().equals("element") && hasException) {
					throw new IllegalStateException("Field " + fieldName + " was not set: " + errorMessage);
				}
				reader.next();
			}
			return null;
		});
	}

	/**
	 * Creates the folder, e.g. "Shared Documents/A"; its parent must exist. A folder that exists
	 * already is left as it is.
	 */
	public void createFolder(String relativeUrl) {
		post("/_api/web/folders/add(" + quote(serverRelativeUrl(relativeUrl)) + ")", null, null);
	}

	/**
	 * @return the folders directly inside the folder, e.g. "Shared Documents"
	 */
	public java.util.List<Folder> getFolders(String relativeUrl) {
		return call(new HttpGet(url + "/_api/web/GetFolderByServerRelativeUrl(" + quote(serverRelativeUrl(relativeUrl)) + ")/Folders"), feed(Folder::new));
	}

	/**
	 * Sends a write request with the form digest, which is fetched once.
	 */
	private <T> T post(String path, HttpEntity content, Reader<T> reader) {
		if (formDigest == null) {
			formDigest = getContextInfo().getFormDigestValue();
		}
		HttpPost request = new HttpPost(url + path);
		request.setHeader("X-RequestDigest", formDigest);
		request.setEntity(content);
		return call(request, reader);
	}

	private <T> T call(HttpUriRequest request, Reader<T> reader) {
		request.setHeader("Accept", "application/atom+xml");
		try {
			CloseableHttpResponse response = client.execute(request, context);
			try {
				byte[] body = response.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(response.getEntity());
				int status = response.getStatusLine().getStatusCode();
				if (status < 200 || status > 299) {
					String message = response.getStatusLine().getReasonPhrase();
					try {
						XMLStreamReader error = createReader(body);
						while (error.hasNext()) {
							if (error.next() == XMLStreamReader.START_ELEMENT && error.getLocalName().equals("message") && METADATA.equals(error.getNamespaceURI())) {
								message = error.getElementText();
								break;
							}
						}
					} catch (XMLStreamException e) {
						// Not an error document: the status line's text stands.
					}
					throw new HttpResponseException(status, message);
				}
				return reader == null ? null : reader.read(createReader(body));
			} finally {
				response.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException(e.getMessage(), e);
		} catch (XMLStreamException e) {
			throw new IllegalStateException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	private static XMLStreamReader createReader(byte[] body) throws XMLStreamException {
		XMLInputFactory factory = XMLInputFactory.newInstance();
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		return factory.createXMLStreamReader(new ByteArrayInputStream(body));
	}

	/**
	 * The site's path, then the relative URL without empty levels.
	 */
	private String serverRelativeUrl(String relativeUrl) {
		String result = sitePath;
		for (String level : relativeUrl.split("/")) {
			if (level.length() > 0) {
				result += "/" + level;
			}
		}
		return result;
	}

	/**
	 * Quotes a value for the request path, doubling the quotes inside it. Slashes stay as they are.
	 */
	private static String quote(String value) {
		return "'" + Util.encodeUrl(value.replace("'", "''")).replace("%2F", "/") + "'";
	}

	private interface Reader<T> {
		T read(XMLStreamReader reader) throws XMLStreamException, ParseException;
	}

	/**
	 * Reads each entry of an Atom feed with the entry reader.
	 */
	private static <T> Reader<java.util.List<T>> feed(Reader<T> entryReader) {
		return reader -> {
			java.util.List<T> entries = new ArrayList<T>();
			while (reader.hasNext()) {
				if (reader.next() == XMLStreamReader.START_ELEMENT && reader.getLocalName().equals("entry") && ATOM.equals(reader.getNamespaceURI())) {
					entries.add(entryReader.read(reader));
				}
			}
			return entries;
		};
	}
}
