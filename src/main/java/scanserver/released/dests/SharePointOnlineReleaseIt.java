package scanserver.released.dests;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnotra.sharepoint.online.facade.SharepointOnlineITFacade;
import com.telnotra.sharepoint.online.util.ReleaseCommon;
import com.telnotra.sharepoint.online.util.ReleaseUtil;
import com.imagetrust.tc.model.object.IBatch;
import com.imagetrust.tc.model.object.IDocument;
import com.imagetrust.tc.model.object.IField;
import com.imagetrust.tc.model.object.IFolder;
import com.imagetrust.tc.model.object.INode;
import com.syterel.share.FieldValue;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import scanclient.util.FileUtils;
import scanclient.util.NativeUtils;

import scancommon.model.release.ImageOutputUtils;

import scanserver.released.rdpi.ConfigurationException;
import scanserver.released.rdpi.LifecycleException;
import scanserver.released.rdpi.ReleaseContext;
import scanserver.released.rdpi.ReleaseDestination;
import scanserver.released.rdpi.ReleaseDestinationConfiguration;
import scanserver.released.rdpi.ReleaseException;
import scanserver.released.rdpi.ReleaseLog;
import scanserver.released.rdpi.ReleaseUtility;

/**
 * Release destination that uploads each document's ImagesRelease output file to a SharePoint
 * Online library. It sends mapped index field values and first creates the folder levels named by
 * a folder-path field.
 */
public class SharePointOnlineReleaseIt implements ReleaseDestination {

	private ReleaseLog LOG;
	private int threadNum;
	private String wsUrl;
	private String wsUser;
	private String wsPassword;

    private String wsProxyHost;
    private String wsProxyPort;
    
	/**
	 * Any implementation specific cleanup that is necessary should be done here, such as shutting down connections
	 * to external databases.
	 */
	@Override
	public void stop() throws LifecycleException {
		
	}

	/**
	 * Should be overridden if this release destination needs to perform any startup operations such as 
	 * establishing connections.
	 * 
	 * @throws LifecycleException
	 */
	@Override
	public void start() throws LifecycleException {

	}

	/**
	 * This implementation should return the number of concurrent invocations of the {@link #release(ReleaseContext)}
	 * method that this Release Destination can use, as configured by the Admin parameters.
	 * 
	 * @return Max number of concurrent threads
	 */
	@Override
	public int getMaxConcurrentThreads() {
		return threadNum;
	}

	/**
	 * This is invoked once to configure the Release Destination implementation with configuration and logger 
	 * that can be used for logging. {@link ReleaseUtil} provides utility methods to assist with configuration
	 * parameter validation.
	 * 
	 * @param configuration The configuration that the Admin has defined for this destination.
	 * @param log A logger that Release Destination can use.
	 * @throws ConfigurationException If consistency error in Admin configuration.
	 */
	@Override
	public void configure(ReleaseDestinationConfiguration configuration, ReleaseLog log)
			throws ConfigurationException {

		LOG = log;

		// A non-numeric value fails configuration, while zero or a negative count is only warned
		// about and treated as 1.
		String str = ReleaseUtil.getReleaseDestinationRequiredParamField(configuration, ReleaseCommon.PARAM_THREADS);	
		int tc = 0;
		try {
			tc = Integer.parseInt(str);
		} catch (NumberFormatException ex) {
			throw new ConfigurationException("Error parsing concurrent threads parameter", ex);
		}
		if (tc <= 0) {
			log.warn(String.format("Invalid value for parameter %s: %d. Will assume 1 (single-threaded)", 
					ReleaseCommon.PARAM_THREADS, tc));
			tc = 1;
		}
		this.threadNum = tc;

		
                str = ReleaseUtil.getReleaseDestinationRequiredParamField(configuration, ReleaseCommon.PARAM_WS_URL);
                this.wsUrl = ReleaseUtil.validateUrl(str);	
                
                // Proxy settings are optional and are passed to the facade as read, possibly null.
                wsProxyHost = configuration.getParameter(ReleaseCommon.PARAM_PROXY_HOST);
                wsProxyPort = configuration.getParameter(ReleaseCommon.PARAM_PROXY_PORT);

                this.wsUser = ReleaseUtil.getReleaseDestinationRequiredParamField(configuration, ReleaseCommon.PARAM_WS_USERNAME);
                this.wsPassword = ReleaseUtil.getReleaseDestinationRequiredParamField(configuration, ReleaseCommon.PARAM_WS_PASSWORD);

	}

	/**
	 * Sized to the number of image formats; the static block fills it with their extensions.
	 */
	private static final Set<String> IMAGE_FILE_EXTENSIONS = new HashSet<String>(ImageOutputUtils.ImageFormat.values().length);

	String folderPath= null;
	@Override
	public void release(ReleaseContext context) throws ReleaseException {

		LOG.debug("SharePoint Online release start...");

		// These document-level parameters are re-read from the context on every release call and
		// kept in locals, so concurrent release calls do not share them.
		String spListName = ReleaseUtil.getRequiredParamField(context,ReleaseCommon.PARAM_LIST_NAME);
		String str = ReleaseUtil.getRequiredParamField(context,ReleaseCommon.PARAM_INDEX_FIELD_MAPPER);
		String folderVarName = ReleaseUtil.getRequiredParamField(context,ReleaseCommon.PARAM_FOLDER_VARIABLE); //Name of the folder path field in the export class
                String documentnameFormat = ReleaseUtil.getRequiredParamField(context,ReleaseCommon.PARAM_DOCUMENT_NAME_FORMAT);

		//From the JSON index field mapping, evaluate the value of each mapped field
		Map<String,String> indexNameValueMap = new HashMap<String,String>();

		LOG.info("IndexFieldNames: " + str);
                Gson gson = new Gson();
		Type stringMap = new TypeToken<Map<String,String>>(){}.getType();
                // IndexFieldMapper is a JSON object mapping a SharePoint column name to an
                // expression, for example {"Title":"<expr>"}.
                Map<String,String> indexFieldTableValues = gson.fromJson(str, stringMap);

		for(Map.Entry<String, String> entry : indexFieldTableValues.entrySet()) {
                        // Entries whose expression is JSON null are not sent at all.
                        if(entry.getValue() == null) continue;
			Object objFieldValue = context.evaluateExpression(entry.getValue());
			String varValue = String.valueOf(objFieldValue);
			indexNameValueMap.put(entry.getKey(), varValue);      
		}
		// Throws if ImagesRelease has not stored its output path.
		File irPath = getImgReleaseFiles(context);
		List<IDocument> documents = getDocumentsFromBatchOrSingleFile(context, irPath);
		String FolderPathJobLevelVariableValue = "";
		INode node = context.getReleaseItem();
		// The batch or folder value of the folder-path field is the fallback for documents that
		// have no value of their own.
		if (node instanceof IBatch || node instanceof IFolder) {
			    FolderPathJobLevelVariableValue = findFolderPathVariableValue(node.getFieldsAsList(), folderVarName);
		}
		for(IDocument doc : documents) {
			String FolderPathDocLevelVariableValue = "";
			File file = ReleaseUtility.getDocumentFile(context, doc);
			FolderPathDocLevelVariableValue = findFolderPathVariableValue(doc.getFieldsAsList(), folderVarName);
			if (FolderPathDocLevelVariableValue.isEmpty()) {
			FolderPathDocLevelVariableValue = FolderPathJobLevelVariableValue;
			}
			LOG.info(folderVarName + ": " + FolderPathDocLevelVariableValue);
			processDocument(context,file,FolderPathDocLevelVariableValue,doc,indexNameValueMap,spListName,documentnameFormat);
			// Runs only after a successful upload, because processDocument throws on failure. A
			// failed delete is only logged.
			if(!FileUtils.deleteDir(file))
				LOG.warn("Failed to delete ImagesRelease file: " + file);
		}

		LOG.debug("release process done");


	}

	/**
	 * Returns the value of the first field named folderVarName, always starting with "/". For
	 * example "A/B" becomes "/A/B". Returns "" when no field matches or its value is empty.
	 */
	private String findFolderPathVariableValue(List<IField> fields, String folderVarName) {
		String foundVal = "";
		for (IField indexField : fields) {
			String fieldName = indexField.getName();
			if (!fieldName.equals(folderVarName))
				continue;
			// List fields use their commit value rather than getValue.
			String value = indexField.isList() ? indexField.getCommitValue(true) : indexField.getValue();
			if (!value.isEmpty())
				foundVal = (value.startsWith("/") ? "" : "/") + value;
			break;
		}
		return foundVal;
	}
	
	/**
	 * This release destination expects to follow the ImagesRelease destination, and retrieves the output path
	 * of the ImagesRelease in order to find the images to release.
	 * 
	 * @throws ReleaseException
	 */
	private File getImgReleaseFiles(ReleaseContext context) throws ReleaseException {
		// ImagesRelease publishes this key; it must run earlier at the same level.
		String irPathStr = (String)context.getSharedObject("ImageOutputPath");
		if (irPathStr == null) {
			throw new ReleaseException("ImagesRelease has not run. This Release Destination "
					+ "requires that ImagesRelease runs at the same level PRECEDING it.");
		}
		LOG.debug("Path from ImagesRelease: " + irPathStr);
		File irPath = new File(irPathStr);
		if (!irPath.exists()) {
			throw new ReleaseException("Cannot find ImagesRelease output file " + irPathStr);
		}
		return irPath;
	}

	/**
	 * Find the files based on the documents, looking in the directory that holds the ImagesRelease output.
	 * 
	 * @param irPath Files root path
	 * @param documents Documents to find files for
	 * @throws ReleaseException
	 */
	private Map<IDocument,File> getFilesFromDocuments(File irPath, List<IDocument> documents) throws ReleaseException {
		File irDir = irPath.getParentFile();

		try {
			Map<IDocument,File>  docFiles = ReleaseUtil.getDocumentFiles(documents, irDir, LOG, IMAGE_FILE_EXTENSIONS);
			return docFiles;	
		} catch (FileNotFoundException ex) {
			throw new ReleaseException(ex);
		} 
	}

	/**
	 * A batch or folder releases all its documents. Any other release item is cast to a document
	 * and released alone.
	 */
	private List<IDocument> getDocumentsFromBatchOrSingleFile(ReleaseContext context, File irPath) throws ReleaseException {
		List<IDocument> documents;
		INode node = context.getReleaseItem();
		if (node instanceof IBatch || node instanceof IFolder) {
			documents = node.getDocuments();
		} else {
			documents = new ArrayList<IDocument>(1);
			documents.add((IDocument) node);
		}
		return documents;
	}


	/**
	 * Any failure, including I/O and web service errors, is rethrown as ReleaseException carrying
	 * the cause.
	 */
	void processDocument(ReleaseContext context, File file, String folderPath, INode doc, Map indexNameValueMap, String spListName, String documentnameFormat) throws ReleaseException {
		LOG.debug("processDocument start: appId = " + spListName + "| file =" +  file.getName());

		try {

			
			String scannedFilenameFullPath = file.getCanonicalPath();
			String extension = FileUtils.extractFileExtension(file.getName());
			// The name comes from the DocumentNameFormat expression, followed by a dot and the
			// extension of the ImagesRelease file.
			String outputDocumentFilename = getOutputDocumentName(documentnameFormat, context,doc) +"." +extension ;
			
                        createDocument(outputDocumentFilename,scannedFilenameFullPath,folderPath,indexNameValueMap,spListName);		
			LOG.debug("DONE calling WS. Doc Ref: ");

		} catch (Exception ex) {
			
			throw new ReleaseException("Error during release " + ex.getMessage(), ex);
		}

		LOG.debug("processDocument done");

	}


	private String getOutputDocumentName(String filenameFormat, ReleaseContext context, INode node) throws ReleaseException {
		String filename = "";
		// The format is evaluated against the document, so document-level fields are available. A
		// null result yields an empty base name.
		Object obj = context.evaluateExpression(filenameFormat, node);
		if (obj != null) {
			filename = obj.toString();
			filename = NativeUtils.replaceInvalidPathnameChars(2, filename, "_");
		}

		return filename;
	}

	static {
		for(ImageOutputUtils.ImageFormat f : ImageOutputUtils.ImageFormat.values()) {
			IMAGE_FILE_EXTENSIONS.add(f.ext());
		}
	}

	String sessionTicket = "";
	Map appFieldsmap ;

	private void createDocument(String fileName, String scannedFilenameFullPath, String folderPath, Map indexNameValueMap, String spListName) 
			throws Exception {

       
        LOG.info("createDocument fileName: " + fileName + " |FullPath: " + scannedFilenameFullPath + " |folderPath: " + folderPath);

		// A new facade is built for every document, and another for every folder level created.
		SharepointOnlineITFacade fac = new SharepointOnlineITFacade(wsUrl, wsUser, wsPassword, wsProxyHost, wsProxyPort);
		//.1 build field / value hashmap
		Map<String,String> map = indexNameValueMap;

		
		com.syterel.share.List spList = fac.getSpListByName(spListName);
		String listId = spList.getId();
                String entityName = spList.getEntityTypeName();
                // SharePoint encodes spaces in internal names as "_x0020_". They are turned back
                // into spaces so the name can serve as the library path.
                entityName = entityName.replaceAll("_x0020_", " ");

		Map <String,List<String>> listWithAttribs = fac.getIndexFieldsWithAttributes(listId );
		StringBuilder sb = new StringBuilder();
		int totalParams = map.size();

		List<FieldValue> fields = new ArrayList<>(totalParams);
		for(Map.Entry<String, String> entry : map.entrySet())
		{
			boolean isMultiple = false;
			// A column counts as multi-choice when element 3 of its attribute list is
			// "MultiChoice". Every value is still sent as a one-element array.
			if(listWithAttribs.containsKey(entry.getKey())
					&& listWithAttribs.get(entry.getKey()).get(3).equalsIgnoreCase("MultiChoice")){
				isMultiple = true;
			}

			fields.add(new FieldValue(entry.getKey(), new String[] {entry.getValue()}, isMultiple));
			sb.append(entry.getKey()).append("=").append(entry.getValue()).append(" | ");
		}
		LOG.info("Index fields: " + sb.toString());
             
                String[] urlSplit = wsUrl.split("/");
                String appName = urlSplit[urlSplit.length - 1];

        // Null or blank paths become "", and the next step turns that into "/".
        folderPath = (folderPath != null && !"".equals(folderPath.trim())) ? folderPath : "";
                //Create each level of the folder path under the library
                if (!folderPath.startsWith("/")) {
                    folderPath = "/" + folderPath;
                }
                
                // The split yields an empty first element, which is skipped. For library "Docs"
                // and path "/A/B", the folders "Docs/A" and then "Docs/A/B" are created, parent
                // before child.
                String[] folderPathArray = folderPath.split("/");
                String fullPath = entityName;
                for (String path: folderPathArray) {
                        if (path == null || path.isEmpty())
                                continue;
                        fullPath += "/" + path;
                        LOG.debug("createFolder -> path: " + path);
                        LOG.debug("createFolder -> fullPath: " + fullPath);
                        SharepointOnlineITFacade createFolderFac = new SharepointOnlineITFacade(wsUrl, wsUser, wsPassword, wsProxyHost, wsProxyPort);
                        createFolderFac.createFolder(fullPath);
                }
               
                // The file goes into the last folder created, or the library itself. Slashes in
                // the generated name become "-" so they cannot add path levels. For example
                // "x/y.pdf" becomes "x-y.pdf".
                String relativeUrl = fullPath + "/" + fileName.replace("/", "-");
               
                LOG.info("relativeUrl :" + relativeUrl);
                fac.uploadFileUsingWebService(fields, listId, relativeUrl, scannedFilenameFullPath, true);
                
	}
}
