/*
 * Runs the SharePointOnlineReleaseIt destination end to end against a SharePointStandIn server,
 * mostly through Example.release, which configures, starts and stops the destination around the
 * release of one batch. The settings method loads the example settings and points WSUrl at the
 * server's port, which is known only after start. The tests check where the files land and which
 * column values they get, how the definition splits its parameters between system and document
 * level, the checks configure makes, the ways a release fails, and that two releases on one
 * destination each keep their own document-level parameters.
 */
package scanserver.released.dests;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.imagetrust.tc.model.object.IDocument;
import com.imagetrust.tc.model.object.IField;
import com.imagetrust.tc.model.object.INode;
import com.telnotra.sharepoint.gui.SharePointOnlineIndexPanel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JPanel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import scancommon.model.release.ReleaseDestination;
import scancommon.model.release.ReleaseParam;
import scanserver.released.rdpi.ConfigurationException;
import scanserver.released.rdpi.ReleaseException;
import standin.host.Example;
import standin.sharepoint.SharePointStandIn;

class SharePointOnlineReleaseItTest {

	@TempDir
	static File data;
	static SharePointStandIn standIn;

	@BeforeAll
	static void start() throws Exception {
		standIn = new SharePointStandIn(new File("stubs/sharepoint-standin.properties"), 0, data);
		standIn.start();
	}

	@AfterAll
	static void stop() {
		standIn.stop();
	}

	static Properties settings() throws Exception {
		Properties settings = Example.load(new File("stubs/example.properties"));
		settings.setProperty("WSUrl", "http://127.0.0.1:" + standIn.getPort() + "/sites/team");
		return settings;
	}

	@Test
	void releasesEachDocumentIntoItsFolderWithItsValues(@TempDir File imagesRelease) throws Exception {
		File pdf = new File("stubs/example/invoice.pdf");
		File png = new File("stubs/example/scan.png");
		// Each file becomes one document of the batch. The expected paths below show that each
		// document gets its own folder and name, and both items expect the same Title and Tags.
		Example.release(settings(), Arrays.asList(pdf, png), imagesRelease, new Example.Log());

		Map<String, String> invoice = standIn.getItemValues("/sites/team/Shared Documents/Invoices/March/Invoice-4711.pdf");
		Map<String, String> scan = standIn.getItemValues("/sites/team/Shared Documents/Inbox/Scan-0001.png");
		assertEquals("March scans", invoice.get("Title"));
		assertEquals("Finance", invoice.get("Tags"));
		// The value is read back under Customer_x0020_Name, which is Customer Name with its space
		// written as _x0020_. The ampersand and the apostrophe must arrive unchanged.
		assertEquals("Smith & Sons O'Brien", invoice.get("Customer_x0020_Name"));
		assertEquals("March scans", scan.get("Title"));
		assertEquals("Finance", scan.get("Tags"));
		// The uploaded bytes are compared with the source files in the server's data folder, where
		// the site-relative path maps to a file below data.
		assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(new File(data, "Shared Documents/Invoices/March/Invoice-4711.pdf").toPath()));
		assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(new File(data, "Shared Documents/Inbox/Scan-0001.png").toPath()));
		// Example.release copied both files into this folder, so an empty folder shows that the
		// destination removed the files it uploaded.
		assertEquals(Collections.emptyList(), Arrays.asList(imagesRelease.list()));
	}

	@Test
	void definitionGivesTheDestinationThePanelAndTheParametersByLevel() throws Exception {
		ReleaseDestination definition = new SharepointOnlineHelper().getDefinition();
		List<String> system = new ArrayList<String>();
		List<String> document = new ArrayList<String>();
		// Splits the parameter names by level and keeps the definition's order.
		for (ReleaseParam param : definition.getParameters())
			(param.isDocumentLevel() ? document : system).add(param.getName());

		// The class name must load as the host's release destination interface in rdpi, not as the
		// definition class that has the same simple name.
		assertTrue(Class.forName(definition.getClassName()).newInstance() instanceof scanserver.released.rdpi.ReleaseDestination);
		assertTrue(JPanel.class.isAssignableFrom(Class.forName(definition.getConfigurationHelperClass())));
		assertEquals(SharePointOnlineIndexPanel.class.getName(), definition.getConfigurationHelperClass());
		assertEquals(Arrays.asList("ConcurrentThreads", "WSUrl", "ProxyHost", "ProxyPort", "WSUser", "WSPassword"), system);
		assertEquals(Arrays.asList("DocClassName", "FolderPathVar", "DocumentNameFormat", "IndexFieldMapper"), document);
	}

	static SharePointOnlineReleaseIt configure(String name, String value, Example.Log log) throws Exception {
		Properties settings = settings();
		// A null value removes the setting, to test a missing parameter.
		if (value == null)
			settings.remove(name);
		else
			settings.setProperty(name, value);
		SharePointOnlineReleaseIt destination = new SharePointOnlineReleaseIt();
		// The method reference serves as the configuration, because
		// ReleaseDestinationConfiguration has the single method getParameter.
		destination.configure(settings::getProperty, log);
		return destination;
	}

	@Test
	void configureRefusesBadSettings() throws Exception {
		Example.Log log = new Example.Log();
		// A non-numeric thread count, a missing user and a URL without a scheme are all refused.
		assertThrows(ConfigurationException.class, () -> configure("ConcurrentThreads", "two", log));
		assertThrows(ConfigurationException.class, () -> configure("WSUser", null, log));
		assertThrows(ConfigurationException.class, () -> configure("WSUrl", "127.0.0.1/sites/team", log));

		// Zero is accepted but becomes one, with a warning, while a non-numeric value is refused.
		assertEquals(1, configure("ConcurrentThreads", "0", log).getMaxConcurrentThreads());
		assertTrue(log.lines.contains("WARN Invalid value for parameter ConcurrentThreads: 0. Will assume 1 (single-threaded)"));
	}

	static void release(String name, String value, File dir) throws Exception {
		Properties settings = settings();
		settings.setProperty(name, value);
		Example.release(settings, Arrays.asList(new File("stubs/example/scan.png")),
				Files.createTempDirectory(dir.toPath(), "ir").toFile(), new Example.Log());
	}

	@Test
	void releaseFailsWithoutImagesReleaseOrOnAMissingLibraryOrColumn(@TempDir File dir) throws Exception {
		SharePointOnlineReleaseIt destination = configure("ConcurrentThreads", "1", new Example.Log());
		Example.Context context = new Example.Context(new Example.Batch("Batch", new ArrayList<IField>()), settings());
		// This context shares no ImageOutputPath, so the release fails before anything is
		// uploaded.
		ReleaseException notRun = assertThrows(ReleaseException.class, () -> destination.release(context));
		assertTrue(notRun.getMessage().startsWith("ImagesRelease has not run"));

		// An unknown DocClassName fails the release. So does a mapping whose column is unknown,
		// and its message names that column.
		assertThrows(ReleaseException.class, () -> release("DocClassName", "Missing", dir));
		ReleaseException column = assertThrows(ReleaseException.class, () -> release("IndexFieldMapper", "{\"Nope\":\"Subject\"}", dir));
		assertTrue(column.getMessage().contains("Nope"));
	}

	@Test
	void aReleaseKeepsItsParametersWhileAnotherRuns(@TempDir File imagesRelease) throws Exception {
		Example.Log log = new Example.Log();
		// Two threads are allowed, so one destination instance may run two releases at once; this
		// test interleaves them on a single thread.
		SharePointOnlineReleaseIt destination = configure("ConcurrentThreads", "2", log);
		Properties other = settings();
		other.setProperty("DocClassName", "Missing");
		Example.Batch batch = new Example.Batch("Batch", new ArrayList<IField>());
		batch.documents.add(new Example.Document("scan", Arrays.<IField>asList(new Example.Field("DocName", "Alone"))));
		// While this release names its document, another one with other parameters starts (and fails, as
		// ImagesRelease has not run for it).
		Example.Context context = new Example.Context(batch, settings()) {
			@Override
			public Object evaluateExpression(String expression, INode node) {
				// Only document nodes start the nested release, so it runs while the outer release
				// is still naming its document.
				if (node instanceof IDocument)
					assertThrows(ReleaseException.class, () -> destination.release(new Example.Context(batch, other)));
				return super.evaluateExpression(expression, node);
			}
		};
		// The outer release needs an ImagesRelease file named after its document, scan, which it
		// finds in the folder of ImageOutputPath.
		Files.copy(new File("stubs/example/scan.png").toPath(), new File(imagesRelease, "scan.png").toPath());
		context.shared.put("ImageOutputPath", new File(imagesRelease, "scan.png").getPath());
		destination.release(context);

		// No folder path at all: the file goes into the library's root.
		assertTrue(log.lines.contains("INFO relativeUrl :Shared Documents/Alone.png"));
		// The file is named Alone, the value of the document's DocName field, and keeps the png
		// extension.
		assertTrue(new File(data, "Shared Documents/Alone.png").isFile());
	}
}
