// Stands in for the host: a release call failed.
package scanserver.released.rdpi;

public class ReleaseException extends Exception {

	public ReleaseException(String message) {
		super(message);
	}

	public ReleaseException(String message, Throwable cause) {
		super(message, cause);
	}

	public ReleaseException(Throwable cause) {
		super(cause);
	}
}
