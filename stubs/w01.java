package unnamed;

/** Stand-in for Compose UI's Brush.verticalGradient (not served): s keeps the colour stops. */
public final class w01 {

    public static Brush s(Object[] stops) {
        return new Gradient(stops);
    }

    public static final class Gradient extends Brush {
        public final Object[] stops;

        public Gradient(Object[] stops) {
            this.stops = stops;
        }
    }
}
