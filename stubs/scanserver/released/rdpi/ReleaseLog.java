// Stands in for the host: the log a release destination writes to.
package scanserver.released.rdpi;

public interface ReleaseLog {

	void debug(String message);

	void info(String message);

	void warn(String message);
}
