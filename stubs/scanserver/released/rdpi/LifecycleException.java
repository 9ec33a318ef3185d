// Stands in for the host: a destination failed to start or stop.
package scanserver.released.rdpi;

public class LifecycleException extends Exception {
}
