/*
 * Plain JSON shapes for WsExecutor.getFolders: each Folder field becomes a JSON key of the same
 * name, and Value wraps the folders so Gson emits {"value":[...]}.
 */
package com.telnotra.sharepoint.online.facade;

import java.util.List;

public class SPDTO {
	
	public static class Folder{
		
		public String TimeCreated;
		public String TimeLastModified;
		public String ItemCount;
		public String Name;
		public String ProgID;
		public String ServerRelativeUrl;
		public String UniqueId;
		public String WelcomePage;
		public String Exists;
		public String IsWOPIEnabled;
	}

	public static class Value {
		public List<Folder> value;
	}
	
}
