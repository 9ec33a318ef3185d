// Stands in for the host: the version a release destination is compatible with.
package scancommon.model.release;

public interface DestinationVersioning {

	String getCompatibilityVersion();
}
