/*
 * Stateless Paint helpers that convert blend-mode ints and packed color longs through BlendModes
 * and ColorValue.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintUtils {
    public static final PaintUtils INSTANCE = new PaintUtils();

    public final void applyBlendMode(Paint paint, int i) {
        paint.setBlendMode(BlendModes.toBlendMode(i));
    }

    public final void applyColor(Paint paint, long j) {
        paint.setColor(ColorValue.toArgb(j));
    }

    public final long readColor(Paint paint) {
        long colorLong = paint.getColorLong();
        long j = 63;
        // If the low six bits are under 16, the value passes through unchanged; otherwise those
        // bits are raised by one, so 16 becomes 17, and the upper bits are kept.
        if ((colorLong & j) < 16) {
            return colorLong;
        }
        return (colorLong & ((-1) ^ j)) | ((colorLong & j) + 1);
    }
}
