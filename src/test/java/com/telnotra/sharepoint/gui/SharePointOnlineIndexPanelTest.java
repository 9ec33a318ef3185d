/*
 * Checks the index field mapping panel against a SharePointStandIn server that is started once for
 * the class, with a temporary data folder. Each test takes the example settings as a parameter
 * map, points WSUrl at the server and builds the panel, which calls the service while it is built.
 * The tests then compare getIndexFieldMapping with JSON made from the library's columns, or read
 * the message label after a failed call.
 */
package com.telnotra.sharepoint.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telnotra.sharepoint.online.rpc.WsExecutor;

import java.io.File;
import java.util.Map;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.host.Example;
import standin.sharepoint.SharePointStandIn;

class SharePointOnlineIndexPanelTest {

	@TempDir
	static File data;
	static SharePointStandIn standIn;

	@BeforeAll
	static void start() throws Exception {
		// Set before any Swing component is created, so the panel can be built without a display.
		System.setProperty("java.awt.headless", "true");
		standIn = new SharePointStandIn(new File("stubs/sharepoint-standin.properties"), 0, data);
		standIn.start();
	}

	@AfterAll
	static void stop() {
		standIn.stop();
	}

	static Map<String, String> parameters() throws Exception {
		Map<String, String> parameters = Example.parameters(Example.load(new File("stubs/example.properties")));
		// The server is created with port 0, so the port is read from it after start.
		parameters.put("WSUrl", "http://127.0.0.1:" + standIn.getPort() + "/sites/team");
		return parameters;
	}

	@Test
	void mapsEachColumnToItsNameOrToItsExistingMapping() throws Exception {
		Map<String, String> parameters = parameters();
		// With no existing mapping, each column maps to its own name, and the space in Customer
		// Name becomes an underscore.
		parameters.remove("IndexFieldMapper");
		assertEquals("{\"Title\":\"Title\",\"Category\":\"Category\",\"Tags\":\"Tags\",\"Customer Name\":\"Customer_Name\"}",
				new SharePointOnlineIndexPanel(new WsExecutor(), parameters).getIndexFieldMapping());

		// An existing entry wins only for its own column, and the other columns still map to their
		// names.
		parameters.put("IndexFieldMapper", "{\"Tags\":\"Keywords\"}");
		assertEquals("{\"Title\":\"Title\",\"Category\":\"Category\",\"Tags\":\"Keywords\",\"Customer Name\":\"Customer_Name\"}",
				new SharePointOnlineIndexPanel(new WsExecutor(), parameters).getIndexFieldMapping());
	}

	@Test
	void showsTheMessageOfAFailedCallAndKeepsTheMapping() throws Exception {
		Map<String, String> parameters = parameters();
		parameters.put("WSPassword", "wrong");
		SharePointOnlineIndexPanel panel = new SharePointOnlineIndexPanel(new WsExecutor(), parameters);

		assertEquals(parameters.get("IndexFieldMapper"), panel.getIndexFieldMapping());
		// The message label is the panel's first component.
		String message = ((JLabel) panel.getComponent(0)).getText();
		assertTrue(message.startsWith("Web Service call failed: ") && message.contains("401"), message);
	}
}
