package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the image loader's bitmap utilities (Coil, not served): the configs it decodes to.
 */
public final class ImageUtils {
    public static final Bitmap.Config[] supportedConfigs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private ImageUtils() {
    }
}
