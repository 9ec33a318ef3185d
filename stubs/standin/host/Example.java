// Stands in for the host: loads the destination, its RPC executor and its panel as the host does, and no more.
package standin.host;

import com.google.gson.GsonBuilder;
import com.imagetrust.tc.model.object.IBatch;
import com.imagetrust.tc.model.object.IDocument;
import com.imagetrust.tc.model.object.IField;
import com.imagetrust.tc.model.object.INode;
import com.telnotra.sharepoint.gui.SharePointOnlineIndexPanel;
import com.telnotra.sharepoint.online.rpc.WsExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;

import scancommon.model.release.ReleaseParam;
import scanserver.released.dests.SharepointOnlineHelper;
import scanserver.released.rdpi.ReleaseContext;
import scanserver.released.rdpi.ReleaseDestination;
import scanserver.released.rdpi.ReleaseLog;

/**
 * release &lt;settings&gt; &lt;file&gt;... | rpc &lt;settings&gt; &lt;operation&gt; &lt;list name or relative path&gt; | panel &lt;settings&gt;
 * <p>
 * The settings hold the destination's parameters by their names and the batch's fields as
 * field.&lt;Name&gt;=&lt;value&gt;; a document's own fields come from &lt;file&gt;.properties beside its file.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Properties settings = load(new File(args[1]));
		if (args[0].equals("release")) {
			List<File> files = new ArrayList<File>();
			for (int i = 2; i < args.length; i++)
				files.add(new File(args[i]));
			release(settings, files, Files.createTempDirectory("ImagesRelease").toFile(), new Log());
		} else if (args[0].equals("rpc")) {
			WsExecutor executor = new WsExecutor();
			executor.initialize();
			Object result = executor.invoke(null, args[2], new Object[] { settings.getProperty("WSUrl"), settings.getProperty("WSUser"),
					settings.getProperty("WSPassword"), args[3], settings.getProperty("ProxyHost"), settings.getProperty("ProxyPort") });
			executor.shutdown();
			System.out.println(result instanceof String ? result : new GsonBuilder().setPrettyPrinting().create().toJson(result));
		} else if (args[0].equals("panel")) {
			SharePointOnlineIndexPanel panel = new SharePointOnlineIndexPanel(new WsExecutor(), parameters(settings));
			JOptionPane.showMessageDialog(null, panel, "Index Fields Mapping", JOptionPane.PLAIN_MESSAGE);
			System.out.println("IndexFieldMapper=" + panel.getIndexFieldMapping());
			System.exit(0);
		}
	}

	/**
	 * Runs the destination as the host does: ImagesRelease writes each file into outputDir, named
	 * after its document, and publishes "ImageOutputPath"; then configure, start, release of a batch
	 * of one document per file, stop.
	 */
	public static void release(Properties settings, List<File> files, File outputDir, ReleaseLog log) throws Exception {
		scancommon.model.release.ReleaseDestination definition = new SharepointOnlineHelper().getDefinition();
		Properties system = new Properties();
		Properties documentLevel = new Properties();
		for (ReleaseParam param : definition.getParameters()) {
			String value = settings.getProperty(param.getName());
			if (value != null)
				(param.isDocumentLevel() ? documentLevel : system).setProperty(param.getName(), value);
		}
		ReleaseDestination destination = (ReleaseDestination) Class.forName(definition.getClassName()).newInstance();
		destination.configure(system::getProperty, log);

		Node batch = new Batch("Batch", fields(settings, "field."));
		for (File file : files) {
			File own = new File(file.getPath() + ".properties");
			String name = file.getName().substring(0, file.getName().lastIndexOf('.'));
			batch.documents.add(new Document(name, own.isFile() ? fields(load(own), "") : new ArrayList<IField>()));
			Files.copy(file.toPath(), new File(outputDir, file.getName()).toPath());
		}
		Context context = new Context(batch, documentLevel);
		context.shared.put("ImageOutputPath", new File(outputDir, files.get(0).getName()).getPath());

		destination.start();
		try {
			destination.release(context);
		} finally {
			destination.stop();
		}
	}

	public static Properties load(File file) throws IOException {
		Properties properties = new Properties();
		InputStream in = new FileInputStream(file);
		try {
			properties.load(in);
		} finally {
			in.close();
		}
		return properties;
	}

	/** The destination's parameter values as the host hands them to the panel, keyed by name. */
	public static Map<String, String> parameters(Properties settings) {
		Map<String, String> parameters = new HashMap<String, String>();
		for (String name : settings.stringPropertyNames())
			parameters.put(name, settings.getProperty(name));
		return parameters;
	}

	static List<IField> fields(Properties properties, String prefix) {
		List<IField> fields = new ArrayList<IField>();
		for (String key : properties.stringPropertyNames())
			if (key.startsWith(prefix))
				fields.add(new Field(key.substring(prefix.length()), properties.getProperty(key)));
		return fields;
	}

	/**
	 * An expression that names a field gives that field's value (the given node's first, then the
	 * release item's); any other expression gives its own text.
	 */
	public static class Context implements ReleaseContext {
		public final Map<String, Object> shared = new HashMap<String, Object>();
		private final INode item;
		private final Properties parameters;

		public Context(INode item, Properties parameters) {
			this.item = item;
			this.parameters = parameters;
		}

		public String getParameter(String name) {
			return parameters.getProperty(name);
		}

		public Object evaluateExpression(String expression) {
			return evaluateExpression(expression, item);
		}

		public Object evaluateExpression(String expression, INode node) {
			for (INode n : new INode[] { node, item })
				for (IField field : n.getFieldsAsList())
					if (field.getName().equals(expression))
						return field.getValue();
			return expression;
		}

		public Object getSharedObject(String key) {
			return shared.get(key);
		}

		public INode getReleaseItem() {
			return item;
		}
	}

	public static class Node implements INode {
		public final List<IDocument> documents = new ArrayList<IDocument>();
		private final String name;
		private final List<IField> fields;

		Node(String name, List<IField> fields) {
			this.name = name;
			this.fields = fields;
		}

		public String getName() {
			return name;
		}

		public List<IField> getFieldsAsList() {
			return fields;
		}

		public List<IDocument> getDocuments() {
			return documents;
		}
	}

	public static class Batch extends Node implements IBatch {
		public Batch(String name, List<IField> fields) {
			super(name, fields);
		}
	}

	public static class Document extends Node implements IDocument {
		public Document(String name, List<IField> fields) {
			super(name, fields);
		}
	}

	public static class Field implements IField {
		private final String name;
		private final String value;

		public Field(String name, String value) {
			this.name = name;
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public boolean isList() {
			return false;
		}

		public String getCommitValue(boolean committed) {
			return value;
		}

		public String getValue() {
			return value;
		}
	}

	/** Prints each line and keeps it. */
	public static class Log implements ReleaseLog {
		public final List<String> lines = new ArrayList<String>();

		private void log(String level, String message) {
			lines.add(level + " " + message);
			System.out.println(level + " " + message);
		}

		public void debug(String message) {
			log("DEBUG", message);
		}

		public void info(String message) {
			log("INFO", message);
		}

		public void warn(String message) {
			log("WARN", message);
		}
	}
}
