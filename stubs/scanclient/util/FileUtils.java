// Stands in for the host: file helpers of the host's client library.
package scanclient.util;

import java.io.File;

public class FileUtils {

	/** Deletes a file or a folder tree; false when something could not be deleted. */
	public static boolean deleteDir(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				deleteDir(child);
		return file.delete();
	}

	/** The extension without the dot, "" when there is none. */
	public static String extractFileExtension(String fileName) {
		int dot = fileName.lastIndexOf('.');
		return dot < 0 ? "" : fileName.substring(dot + 1);
	}
}
