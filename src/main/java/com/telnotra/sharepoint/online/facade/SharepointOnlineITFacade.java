/*
 * Wraps an AccessMainIT connection with a small set of SharePoint operations: list lookup by
 * title, listing of editable fields, context info, file upload with field values, folder creation
 * and folder listing. The constructor builds one AccessMainIT from the URL, credentials and proxy
 * settings, and every method reuses it. Most methods log, delegate to the service and turn any
 * failure into a plain Exception whose message carries the original's toString().
 */
package com.telnotra.sharepoint.online.facade;

import com.syterel.share.AccessMainIT;
import com.syterel.share.ContextInfo;
import com.syterel.share.Field;
import com.syterel.share.FieldValue;
import com.syterel.share.Folder;
import com.syterel.share.ListItem;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SharepointOnlineITFacade {

	private static final Logger log = Logger.getLogger(SharepointOnlineITFacade.class);

	AccessMainIT service;
	String listName;
	
	//constructor
	public SharepointOnlineITFacade(String url, String userName, String pwd, String proxyHost, String proxyPort) {
		// Connection details are fixed for the facade's lifetime; a different site or account
		// needs a new instance.
		service = new AccessMainIT(url, userName, pwd, proxyHost, proxyPort);
	}
	
	/**
	 * Returns the first list whose title matches, and throws when none does.
	 */
	public com.syterel.share.List getSpListByName(String listName) throws Exception {
		
		log.debug("Calling getListIdByName listName: " + listName);
		// listId only feeds the debug log; the caller gets the List object itself and reads the id
		// from it.
		String listId = "";
		List<com.syterel.share.List> lists = service.getListByTitle(listName);
		if (lists!=null && !lists.isEmpty()){
			listId =  lists.get(0).getId();
		}
		else{
			log.error("List name not found: "+listName);
			throw new Exception("List name not found: " + listName);
		}
		
		log.debug("Done getListIdByName listId: " + listId);		
		return lists.get(0);
	}
	
	/**
	 * Field names excluded from the returned index fields
	 */
	private final  String[] FIELD_VALUE_FILTER = {	"FileLeafRef", "Document Type", "ContentType" };

	/**
	 * List of field names excluded from the returned index fields
	 */
	private final List<String> FIELD_VALUE_FILTER_LIST = Arrays.asList(FIELD_VALUE_FILTER);

	
	/**
	 * @param listId
	 * @return Map of visible, writable field names to their attributes:
	 * 		Field column index
	 * 		Field IsRequired
	 * 		Field IsReadOnly
	 *  	Field data type
	 * @throws Exception 
	 */
	public Map<String, List<String>> getIndexFieldsWithAttributes(String listId ) throws Exception {
		
		
		log.debug("Calling getListIdByName listId: " + listId);

		List<Field> fields = service.getListFields(listId, null);
	
		Map<String, List<String>> indexFieldsWithAttribs = new HashMap<String, List<String>>();
		// lvl counts only fields that pass every filter, so indices run 0, 1, 2 over the kept
		// fields in the order getListFields returns them. The HashMap keeps no order, so this
		// index is the only record of it.
		int lvl = 0;
		for (Field field : fields) {
			if(!field.isHidden() && !field.isReadOnly()){
				// Internal names encode spaces as _x0020_, and decoding them first lets
				// "Document_x0020_Type" match the filter entry "Document Type". Two fields that
				// decode to the same name leave only the later one in the map, with a gap in the
				// index where the earlier one was.
				String name = field.getInternalName().replaceAll("_x0020_", " ");
				if(!FIELD_VALUE_FILTER_LIST.contains(name)){
					// Read-only fields are already excluded above, so the third attribute is
					// always "false". Example: Title, then a hidden field, then Amount give
					// Title=["0", required, "false", type] and Amount=["1", ...].
					String[] attributes = {String.valueOf(lvl++),
							               String.valueOf(field.isRequired()), 
							               String.valueOf( field.isReadOnly()), 
							               field.getTypeAsString()};
					// Arrays.asList returns a fixed-size list, so callers cannot add or remove
					// attributes.
					List<String> attribs = Arrays.asList(attributes);
					indexFieldsWithAttribs.put(name, attribs);
				}
			}
		}

		log.debug("Done indexFieldsWithAttribs fields has size: " + indexFieldsWithAttribs.size());		
		return indexFieldsWithAttribs;
		
	}
	
	/** 
	 * Gets the context info out of SharePoint
	 */
	public ContextInfo getContextInfo() throws Exception {
		log.debug("Calling getContextInfo");
		
		ContextInfo ctxInfo;
		try
		{	
			ctxInfo = service.getContextInfo();
		}
		catch (Exception e) {
			throw new Exception("Error getContextInfo: " + e.toString());
		}
		
		log.debug("Done getContextInfo");		
		return ctxInfo;
	}
////// upload file to sharepoint online

	public void uploadFileUsingWebService(List<FieldValue> list ,
			String listId, String spRelativeUrl, String filepath, boolean isOverwrite) throws Exception {
		
		FileInputStream fileStream = null;

		ListItem item;
		try {
			// Field values are written only after createFile returns the new item, and they use
			// that item's id. A failure in either step is logged with its stack trace and rethrown
			// as an Exception.
			fileStream = new FileInputStream(filepath);
			item = service.createFile(spRelativeUrl, fileStream, isOverwrite);
			service.setFieldValues(listId, item.getId(), list);
			log.info("File " + filepath + " has been successfully uploaded to server\n ");
		} 
		catch (Exception ex) {
			log.error("Error in uploading file: "+ filepath, ex);
			throw new Exception("Error: " + ex.toString());
		}
		finally {
			// Closing runs in finally whether or not the upload failed; a close error is only
			// logged at debug level and does not replace the exception being thrown.
			if (fileStream != null) {
				try {
					fileStream.close();
				} catch (Exception closeEx) {
					log.debug("Could not close file: " + filepath);
				}
			}
		}
	}
	
////// create folder
	/** full path is server relative url + foldername*/
	public void createFolder(String fullPath) throws Exception {
		try {
			service.createFolder(fullPath);
			log.info("Folder " + fullPath + " has been successfully created on server\n ");
		} 
		catch (Exception ex) {
			log.error("Error in creating Folder: "+ fullPath, ex);
			throw new Exception("Error: " + ex.toString());
		}
	}
////// get folder list
	public List<Folder> getFolders(String relativePath) throws Exception
	{
		log.debug(String.format("Calling getFolders -> relativePath: %s", relativePath));
	
		List<Folder> folders;
		try
		{	
			folders = service.getFolders(relativePath);
		}
		catch (Exception e) {
			throw new Exception("Error getFolders: " + e.toString());
		}
		
		log.debug("Done getFolders");		
		return folders;
	}

}
