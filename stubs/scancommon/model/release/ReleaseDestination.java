// Stands in for the host: the definition of a release destination.
package scancommon.model.release;

import java.util.List;

public class ReleaseDestination {

	private final String className;
	private String configurationHelperClass;
	private List<ReleaseParam> parameters;

	public ReleaseDestination(String displayName, String className) {
		this.className = className;
	}

	/** The class that implements scanserver.released.rdpi.ReleaseDestination. */
	public String getClassName() {
		return className;
	}

	public String getConfigurationHelperClass() {
		return configurationHelperClass;
	}

	public void setConfigurationHelperClass(String configurationHelperClass) {
		this.configurationHelperClass = configurationHelperClass;
	}

	public List<ReleaseParam> getParameters() {
		return parameters;
	}

	public void setParameters(List<ReleaseParam> parameters) {
		this.parameters = parameters;
	}
}
