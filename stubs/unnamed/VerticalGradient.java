package unnamed;

/**
 * Stand-in for Compose UI's Brush.verticalGradient (not served): verticalGradient keeps the colour stops. An
 * instance is the merged library lambda UiUtils.codecC keeps, which nothing reads.
 */
public final class VerticalGradient {
    public final byte variant;

    public VerticalGradient(byte variant) {
        this.variant = variant;
    }

    public static Brush verticalGradient(Object[] stops) {
        return new Gradient(stops);
    }

    public static final class Gradient extends Brush {
        public final Object[] stops;

        public Gradient(Object[] stops) {
            this.stops = stops;
        }
    }
}
