package unnamed;

/** Stand-in for foundation's shape factories (not served): a CircleShape, a(radius) RoundedCornerShape. */
public final class RoundedCornerShapeKt {
    public static final RoundedCornerShape a = new RoundedCornerShape(50.0f);

    public static RoundedCornerShape a(float radius) {
        return new RoundedCornerShape(radius);
    }
}
