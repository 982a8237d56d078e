package unnamed;

/** Stand-in for foundation's shape factories (not served): CircleShape, RoundedCornerShape(radius). */
public final class RoundedCornerShapeKt {
    public static final RoundedCornerShape CircleShape = new RoundedCornerShape(50.0f);

    public static RoundedCornerShape RoundedCornerShape(float radius) {
        return new RoundedCornerShape(radius);
    }
}
