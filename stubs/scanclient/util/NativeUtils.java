// Stands in for the host: platform helpers of the host's client library.
package scanclient.util;

public class NativeUtils {

	/** Replaces each character not allowed in a file name with the replacement. */
	public static String replaceInvalidPathnameChars(int platform, String name, String replacement) {
		return name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", replacement);
	}
}
