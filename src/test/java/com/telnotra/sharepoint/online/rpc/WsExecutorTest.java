/*
 * Calls WsExecutor.invoke with operation names and argument arrays against a SharePointStandIn
 * server that is started once on port 0 with a temporary data folder. The invoke helper fixes the
 * argument order the executor expects: site URL, user, password, list name or relative path, proxy
 * host and proxy port. The tests cover the context info, a library's writable columns with their
 * attributes, a library's folders returned as JSON text, routing through a proxy, and the
 * RpcException messages for bad operations, short argument arrays and failed calls.
 */
package com.telnotra.sharepoint.online.rpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.imagetrust.rpc.server.RpcException;
import com.syterel.share.ContextInfo;
import com.telnotra.sharepoint.online.facade.SharepointOnlineITFacade;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.sharepoint.SharePointStandIn;

class WsExecutorTest {

	@TempDir
	static Path data;
	static SharePointStandIn sharePoint;
	static String site;
	/**
	 * JUnit creates a new test instance for each test method, so each test gets a fresh executor.
	 */
	final WsExecutor executor = new WsExecutor();

	@BeforeAll
	static void startSharePoint() throws Exception {
		sharePoint = new SharePointStandIn(new File("stubs/sharepoint-standin.properties"), 0, data.toFile());
		sharePoint.start();
		site = "http://127.0.0.1:" + sharePoint.getPort() + "/sites/team";
	}

	@AfterAll
	static void stopSharePoint() {
		sharePoint.stop();
	}

	Object invoke(String operation, String site, String password, String listOrPath, String proxyHost, String proxyPort) throws RpcException {
		// The RpcContext is null, and the user name carries a domain before the backslash.
		return executor.invoke(null, operation, new Object[] { site, "TEAM\\scanner", password, listOrPath, proxyHost, proxyPort });
	}

	@Test
	void getContextInfoGivesTheSiteAndAFormDigest() throws Exception {
		ContextInfo info = (ContextInfo) invoke("getContextInfo", site, "scan-pass", "", "", "");

		assertEquals(site, info.getWebFullUrl());
		assertNotNull(info.getFormDigestValue());
		// A plain user name signs in with an empty domain.
		assertNotNull(executor.invoke(null, "getContextInfo", new Object[] { site, "scanner", "scan-pass", "", "", "" }));
	}

	@Test
	void getIndexFieldsWithAttribsGivesTheWritableColumnsInOrder() throws Exception {
		// Null proxy host and port are accepted as well as empty ones. Each column maps to a list
		// holding its position as text, two flags and its type name; Title is the only column with
		// the first flag set, and the map holds exactly four columns.
		@SuppressWarnings("unchecked")
		Map<String, List<String>> fields = (Map<String, List<String>>) invoke("getIndexFieldsWithAttribs", site, "scan-pass", "Documents", null, null);

		assertEquals(4, fields.size());
		assertEquals(Arrays.asList("0", "true", "false", "Text"), fields.get("Title"));
		assertEquals(Arrays.asList("1", "false", "false", "Choice"), fields.get("Category"));
		assertEquals(Arrays.asList("2", "false", "false", "MultiChoice"), fields.get("Tags"));
		assertEquals(Arrays.asList("3", "false", "false", "Text"), fields.get("Customer Name"));
	}

	@Test
	void getFoldersListsTheFoldersOfTheLibrary() throws Exception {
		// The folder is created through the facade first, so there is exactly one folder to list.
		new SharepointOnlineITFacade(site, "TEAM\\scanner", "scan-pass", null, null).createFolder("Shared Documents/Invoices");

		// getFolders returns JSON text whose value array holds one object per folder, so the
		// result is parsed here instead of being cast.
		JsonArray folders = JsonParser.parseString((String) invoke("getFolders", site, "scan-pass", "Shared Documents", "", "")).getAsJsonObject().getAsJsonArray("value");

		assertEquals(1, folders.size());
		JsonObject folder = folders.get(0).getAsJsonObject();
		assertEquals("Invoices", folder.get("Name").getAsString());
		assertEquals("/sites/team/Shared Documents/Invoices", folder.get("ServerRelativeUrl").getAsString());
		// The new folder is empty, so its ItemCount reads as "0".
		assertEquals("0", folder.get("ItemCount").getAsString());
		assertTrue(folder.has("TimeCreated"));
	}

	@Test
	void callsGoThroughTheProxySetting() throws Exception {
		// The site's host does not resolve: only the proxy, the stand-in, can answer.
		ContextInfo info = (ContextInfo) invoke("getContextInfo", "http://sharepoint.invalid/sites/team", "scan-pass", "", "127.0.0.1", String.valueOf(sharePoint.getPort()));

		assertNotNull(info.getFormDigestValue());
	}

	@Test
	void failedCallsThrowRpcException() {
		// A null operation name, an unknown name and an array of only three arguments each give
		// their own message.
		assertEquals("Invalid operation: null", assertThrows(RpcException.class, () -> invoke(null, site, "scan-pass", "", "", "")).getMessage());
		assertEquals("Unsupported opreration deleteList", assertThrows(RpcException.class, () -> invoke("deleteList", site, "scan-pass", "", "", "")).getMessage());
		assertEquals("Too few arguments for operation getFolders",
				assertThrows(RpcException.class, () -> executor.invoke(null, "getFolders", new Object[] { site, "TEAM\\scanner", "scan-pass" })).getMessage());

		// A rejected password surfaces as the cause, whose message carries the HTTP status 401.
		RpcException wrongPassword = assertThrows(RpcException.class, () -> invoke("getContextInfo", site, "wrong", "", "", ""));
		assertTrue(wrongPassword.getCause().getMessage().contains("401"), wrongPassword.getCause().getMessage());

		// An unknown library gives the generic message and not the status.
		RpcException unknownList = assertThrows(RpcException.class, () -> invoke("getIndexFieldsWithAttribs", site, "scan-pass", "Archive", "", ""));
		assertEquals("Web Service call failed", unknownList.getMessage());
	}
}
