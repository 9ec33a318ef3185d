/*
 * Describes the SharePoint Online export destination to the release framework. getName gives its
 * internal name, and getCompatibilityVersion reports a fixed version string. getDefinition builds
 * a ReleaseDestination that names three things: the SharePointOnlineReleaseIt class that runs
 * releases, the panel class used to edit its settings, and its parameter list. Nothing is kept
 * between calls, and each getDefinition call builds a new definition.
 */
package scanserver.released.dests;

import com.telnotra.sharepoint.gui.SharePointOnlineIndexPanel;
import com.telnotra.sharepoint.online.util.ReleaseCommon;

import java.util.Arrays;

import scancommon.model.release.DestinationHelper;
import scancommon.model.release.DestinationVersioning;
import scancommon.model.release.ReleaseDestination;
import scancommon.model.release.ReleaseParam;

public class SharepointOnlineHelper implements DestinationHelper, DestinationVersioning {

	private static final String COMPATIBILITY_VERSION = "1.0";
	/**
	 * Internal name returned by getName; the definition built below uses a separate display name.
	 */
	private static final String DESTINATION_NAME = "SharepointOnlineExport";


	@Override
	public String getName() {
		return DESTINATION_NAME;
	}

	@Override
	public ReleaseDestination getDefinition() {
		// The class name links this definition to SharePointOnlineReleaseIt. Both take the parameter
		// keys from ReleaseCommon.
		ReleaseDestination rd = new ReleaseDestination("Sharepoint Online Export", SharePointOnlineReleaseIt.class.getName());
		// The definition stores class names, not instances, for both the release class and the
		// configuration panel.
		rd.setConfigurationHelperClass(SharePointOnlineIndexPanel.class.getName());

		// Here specify the configurations parameters we defined.
		rd.setParameters(Arrays.asList(new ReleaseParam[] {
              
                        //System config
                        new ReleaseParam(ReleaseCommon.PARAM_THREADS, "Threads", ReleaseCommon.DEF_MAX_THREADS, true, true, false,  false),
			new ReleaseParam(ReleaseCommon.PARAM_WS_URL, "Webservice URL", "http://serverName", true, true, false, false),
			new ReleaseParam(ReleaseCommon.PARAM_PROXY_HOST, "Proxy Host", ReleaseCommon.DEF_PROXY_HOST, false, false, false, false),
			new ReleaseParam(ReleaseCommon.PARAM_PROXY_PORT, "Proxy Port", ReleaseCommon.DEF_PROXY_PORT, false, false, false, false),

			//Security params
			new ReleaseParam(ReleaseCommon.PARAM_WS_USERNAME, "Webservice User", ReleaseCommon.DEF_USERNAME_SPONLINE, true, true, false, false),
			new ReleaseParam(ReleaseCommon.PARAM_WS_PASSWORD, "Webservice Password", ReleaseCommon.DEF_PASSWORD_SPONLINE, true, true, true, false),

			//Document level params
			new ReleaseParam(ReleaseCommon.PARAM_LIST_NAME, "Library Name", "Documents", true, false, false, true),
                        new ReleaseParam(ReleaseCommon.PARAM_FOLDER_VARIABLE, "Folder Variable Name in Export Class", "FolderPath", true, false, false, true),
                        new ReleaseParam(ReleaseCommon.PARAM_DOCUMENT_NAME_FORMAT, "Document name Format", "DocumentNameFormat", true, false, false, true),
			new ReleaseParam(ReleaseCommon.PARAM_INDEX_FIELD_MAPPER, "Index Fields Mapping", "", false, false, false, true),
		}));

		// SharePointOnlineReleaseIt.configure reads the thread, URL and credential parameters
		// once, and reads proxy host and port with getParameter, so those two may be absent. The
		// last four parameters, whose final flag is true, are re-read from the context on every
		// release call.
		return rd;
	}

	@Override
	public String getCompatibilityVersion() {
		return COMPATIBILITY_VERSION;
	}
}
