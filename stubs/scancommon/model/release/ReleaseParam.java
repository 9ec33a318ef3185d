// Stands in for the host: one parameter of a release destination.
package scancommon.model.release;

public class ReleaseParam {

	private final String name;
	private final boolean documentLevel;

	public ReleaseParam(String name, String displayName, String defaultValue, boolean required, boolean validated,
			boolean password, boolean documentLevel) {
		this.name = name;
		this.documentLevel = documentLevel;
	}

	public String getName() {
		return name;
	}

	/** Document-level parameters reach the destination through the release context, the others through configure. */
	public boolean isDocumentLevel() {
		return documentLevel;
	}
}
