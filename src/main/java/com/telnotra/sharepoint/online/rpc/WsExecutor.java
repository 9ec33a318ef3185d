/*
 * Exposes three SharePoint lookups as RPC operations. invoke matches an operation name
 * case-insensitively and hands it to a helper, which builds a fresh SharepointOnlineITFacade from
 * the call's arguments and returns its result. Nothing is kept between calls, so initialize and
 * shutdown have no work. Folder results are reshaped into SPDTO objects and returned as a JSON
 * string, while context info and the field map are returned as objects.
 */
package com.telnotra.sharepoint.online.rpc;

import com.google.gson.Gson;
import com.telnotra.sharepoint.online.facade.SPDTO;
import com.telnotra.sharepoint.online.facade.SharepointOnlineITFacade;
import com.imagetrust.rpc.server.RpcContext;
import com.imagetrust.rpc.server.RpcException;
import com.imagetrust.rpc.server.RpcExecutor;
import com.syterel.share.ContextInfo;
import com.syterel.share.Folder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class WsExecutor implements RpcExecutor {
    private final static Logger logger = Logger.getLogger(WsExecutor.class);
	@Override
	public void initialize() throws RpcException {
		
	}

	@Override
	public void shutdown() {
		
	}

	@Override
	public Object invoke(RpcContext rpcCtx, String operation, Object[] args) throws RpcException {
		// Each operation needs at least six arguments, all cast to String, in this order: URL,
		// user, password, list name or relative path, proxy host, proxy port; extra arguments are
		// ignored. Any exception from a cast or a helper, such as a ClassCastException for a
		// non-String argument, becomes an RpcException with the cause attached. A null or unknown
		// operation name is rejected before any connection is made.
		logger.debug("invoke: entering");
		if (operation == null){
			throw new RpcException("Invalid operation: null");
		}
		Object ret = null;
		if (operation.equalsIgnoreCase("getContextInfo")){
			if (args.length < 6){
				throw new RpcException("Too few arguments for operation getContextInfo");
			}
			try{
				// args[2] is the password, so the log line shows "[hidden]" in its place.
				logger.debug("RPC executing getContextInfo with args: " + args[0] + " " + args[1] + " [hidden]" + args[3] + " " + args[4] + " " + args[5]);
				ret = getContextInfo((String)args[0], (String)args[1], (String)args[2], (String)args[3], (String)args[4], (String)args[5]);
			} catch (Exception e){
				throw new RpcException("Web Service call failed",e);
			}
		} else if (operation.equalsIgnoreCase("getIndexFieldsWithAttribs")){
			if (args.length < 6){
				throw new RpcException("Too few arguments for operation getIndexFieldsWithAttribs");
			}
			try{
				logger.debug("RPC executing getIndexFieldsWithAttribs with args: " + args[0] + " " + args[1] + " [hidden]" + args[3] + " " + args[4] + " " + args[5]);
				ret = getIndexFieldsWithAttribs((String)args[0], (String)args[1], (String)args[2], (String)args[3], (String)args[4], (String)args[5]);
			} catch (Exception e){
				throw new RpcException("Web Service call failed",e);
			}
		} else if (operation.equalsIgnoreCase("getFolders")){
			if (args.length < 6){
				throw new RpcException("Too few arguments for operation getFolders");
			}
			try{
				logger.debug("RPC executing getFolders with args: " + args[0] + " " + args[1] + " [hidden]" + args[3] + " " + args[4] + " " + args[5]);
				ret = getFolders((String)args[0], (String)args[1], (String)args[2], (String)args[3], (String)args[4], (String)args[5]);
			} catch (Exception e){
				throw new RpcException("Web Service call failed",e);
			}
		} else {
			throw new RpcException("Unsupported opreration "+operation);
		}
		
		return ret;
	}
	
	public Map<String, List<String>> getIndexFieldsWithAttribs(
			String webserviceURL, String user, String password, String listName, String proxyHost, String proxyPort) throws Exception {
		
		// Makes two service calls: the list title is resolved to an id, then that id's fields are
		// read. An unknown title fails inside getSpListByName.
		SharepointOnlineITFacade fac = new SharepointOnlineITFacade(webserviceURL, user, password, proxyHost, proxyPort);
		//get the list id
		String listId = fac.getSpListByName(listName).getId();
		// get the index fields with attributes
		Map<String, List<String>> indexFieldsWithAttribs = fac.getIndexFieldsWithAttributes(listId);
		
		return indexFieldsWithAttribs;
	}

	public ContextInfo getContextInfo(
			String webserviceURL, String user, String password, String listName, String proxyHost, String proxyPort) throws Exception{
		
		SharepointOnlineITFacade fac = new SharepointOnlineITFacade(webserviceURL, user, password, proxyHost, proxyPort);
		ContextInfo ctxInfo= fac.getContextInfo();
		
		return ctxInfo;
	}

	public String getFolders(	String webserviceURL, String user, String password, String relativePath, String proxyHost, String proxyPort)
			throws Exception {		
		// Copies seven properties of each Folder into an SPDTO.Folder. ProgID, Exists and
		// IsWOPIEnabled stay null, and Gson leaves null fields out of its output by default.
		// ItemCount becomes text through string concatenation and the two times through
		// toString(). An empty folder list yields {"value":[]}.
		SharepointOnlineITFacade fac = new SharepointOnlineITFacade(webserviceURL, user, password, proxyHost, proxyPort);
		List<Folder> folders = fac.getFolders(relativePath);
		
		
		SPDTO.Value value = new SPDTO.Value();
		value.value = new ArrayList<SPDTO.Folder>();
		
		for(int i=0; i<folders.size(); i++){
			SPDTO.Folder f = new SPDTO.Folder();
			f.ItemCount = folders.get(i).getItemCount()+"";
			f.Name = folders.get(i).getName();
			f.ServerRelativeUrl = folders.get(i).getServerRelativeUrl();
			f.TimeCreated = folders.get(i).getCreatedTime().toString();
			f.TimeLastModified = folders.get(i).getLastModifiedTime().toString();
			f.UniqueId = folders.get(i).getUniqueId();
			f.WelcomePage = folders.get(i).getWelcomePage();
			value.value.add(f);
		}
		Gson gson = new Gson();
		String foldersJson = gson.toJson(value);
		return foldersJson;
	}
	
}
