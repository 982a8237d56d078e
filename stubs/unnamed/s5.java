package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for Compose UI graphics' AndroidImageBitmap (not served): an ImageBitmap over an
 * android.graphics.Bitmap.
 */
public final class s5 {
    public final Bitmap a;

    public s5(Bitmap a) {
        this.a = a;
    }
}
