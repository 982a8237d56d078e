package unnamed;

/**
 * Stand-in for Compose UI's Color (androidx.compose.ui.graphics) packing in a long: sRGB colours
 * keep ARGB in the high 32 bits and colour space id 0 in the low 6 bits; other spaces keep
 * half-float channels. Compose ids above 16 are one above Android's (16 is Unspecified).
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;

    public static float red(long color) {
        return android.graphics.Color.red(color);
    }

    public static float green(long color) {
        return android.graphics.Color.green(color);
    }

    public static float blue(long color) {
        return android.graphics.Color.blue(color);
    }

    public static int toArgb(long color) {
        long id = color & 63;
        if (id == 0) {
            return (int) (color >>> 32);
        }
        return android.graphics.Color.toArgb(id > 16 ? color - 1 : color);
    }
}
