// Stands in for the host: helpers the host offers to release destinations.
package scanserver.released.rdpi;

import com.imagetrust.tc.model.object.IDocument;

import java.io.File;

import scancommon.model.release.ImageOutputUtils.ImageFormat;

public class ReleaseUtility {

	/**
	 * The file ImagesRelease wrote for the document: in the folder of the shared object
	 * "ImageOutputPath", named after the document with one of the image formats' extensions.
	 */
	public static File getDocumentFile(ReleaseContext context, IDocument document) throws ReleaseException {
		File dir = new File((String) context.getSharedObject("ImageOutputPath")).getParentFile();
		for (ImageFormat format : ImageFormat.values()) {
			File file = new File(dir, document.getName() + "." + format.ext());
			if (file.isFile())
				return file;
		}
		throw new ReleaseException("No ImagesRelease file for document " + document.getName());
	}
}
