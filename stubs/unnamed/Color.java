package unnamed;

/**
 * Stand-in for Compose UI's Color (not served; the real one's Java names are mangled), as the
 * packed long of ColorKt.Color (sRGB ARGB in the high 32 bits): BLACK, WHITE, copy(alpha, color)
 * copy with another alpha, new vk(value) the boxed colour.
 */
public final class Color {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long copy(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return ((a << 24) | (argb & 0xFFFFFFL)) << 32;
    }
}
