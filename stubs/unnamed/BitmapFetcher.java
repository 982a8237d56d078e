package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the image loader's BitmapFetcher (Coil, not served).
 */
public final class BitmapFetcher implements Fetcher {
    public final Bitmap data;

    public BitmapFetcher(Bitmap data) {
        this.data = data;
    }
}
