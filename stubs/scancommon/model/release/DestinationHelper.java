// Stands in for the host: what registers a release destination.
package scancommon.model.release;

public interface DestinationHelper {

	String getName();

	ReleaseDestination getDefinition();
}
