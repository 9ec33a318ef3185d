// Stands in for the host: the system-level parameters the admin set for a destination.
package scanserver.released.rdpi;

public interface ReleaseDestinationConfiguration {

	String getParameter(String name);
}
