package scanserver.released.dests;

import com.telnotra.sharepoint.gui.SharePointOnlineIndexPanel;

import java.util.Arrays;

import scancommon.model.release.DestinationHelper;
import scancommon.model.release.DestinationVersioning;
import scancommon.model.release.ReleaseDestination;
import scancommon.model.release.ReleaseParam;

/**
 * Registers the SharePoint Online destination, its parameter definitions and compatibility version
 * with the release framework.
 */
public class SharepointOnlineHelper implements DestinationHelper, DestinationVersioning {

	private static final String COMPATIBILITY_VERSION = "1.0";
	private static final String DESTINATION_NAME = "SharepointOnlineExport";


	@Override
	public String getName() {
		return DESTINATION_NAME;
	}

	@Override
	public ReleaseDestination getDefinition() {
		// The class name links this definition to SharePointOnlineReleaseIt. Parameter keys below
		// must match the strings that class reads.
		ReleaseDestination rd = new ReleaseDestination("Sharepoint Online Export", SharePointOnlineReleaseIt.class.getName());
		rd.setConfigurationHelperClass(SharePointOnlineIndexPanel.class.getName());

		// Here specify the configurations parameters we defined.
		rd.setParameters(Arrays.asList(new ReleaseParam[] {
              
                        //System config
                        new ReleaseParam("ConcurrentThreads", "Threads", "1", true, true, false,  false),
			new ReleaseParam("WSUrl", "Webservice URL", "http://serverName", true, true, false, false),
			new ReleaseParam("ProxyHost", "Proxy Host", "", false, false, false, false),
			new ReleaseParam("ProxyPort", "Proxy Port", "", false, false, false, false),

			//Security params
			new ReleaseParam("WSUser", "Webservice User", "", true, true, false, false),
			new ReleaseParam("WSPassword", "Webservice Password", "", true, true, true, false),

			//Document level params
			new ReleaseParam("DocClassName", "Library Name", "Documents", true, false, false, true),
                        new ReleaseParam("FolderPathVar", "Folder Variable Name in Export Class", "FolderPath", true, false, false, true),
                        new ReleaseParam("DocumentNameFormat", "Document name Format", "DocumentNameFormat", true, false, false, true),
			new ReleaseParam("IndexFieldMapper", "Index Fields Mapping", "", false, false, false, true),
		}));

		return rd;
	}

	@Override
	public String getCompatibilityVersion() {
		return COMPATIBILITY_VERSION;
	}
}
