package unnamed;

/** Stand-in for foundation's shape factories (not served): a CircleShape, a(radius) RoundedCornerShape. */
public final class ni1 {
    public static final mi1 a = new mi1(50.0f);

    public static mi1 a(float radius) {
        return new mi1(radius);
    }
}
