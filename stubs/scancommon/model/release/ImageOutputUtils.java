// Stands in for the host: the image formats ImagesRelease writes.
package scancommon.model.release;

public class ImageOutputUtils {

	public enum ImageFormat {
		PDF("pdf"), TIFF("tif"), JPEG("jpg"), PNG("png");

		private final String ext;

		ImageFormat(String ext) {
			this.ext = ext;
		}

		/** The file extension, without the dot. */
		public String ext() {
			return ext;
		}
	}
}
