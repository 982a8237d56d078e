package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for Compose UI graphics' AndroidImageBitmap (not served): an ImageBitmap over an
 * android.graphics.Bitmap.
 */
public final class AndroidImageBitmap {
    public final Bitmap bitmap;

    public AndroidImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
