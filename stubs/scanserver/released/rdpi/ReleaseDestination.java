// Stands in for the host: the interface a release destination implements.
package scanserver.released.rdpi;

public interface ReleaseDestination {

	void configure(ReleaseDestinationConfiguration configuration, ReleaseLog log) throws ConfigurationException;

	void start() throws LifecycleException;

	void stop() throws LifecycleException;

	int getMaxConcurrentThreads();

	void release(ReleaseContext context) throws ReleaseException;
}
