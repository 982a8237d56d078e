package unnamed;

/** Stand-in for foundation's RoundedCornerShape (not served); radius in dp, 50% for a circle. */
public final class mi1 implements oo1 {
    public final float radius;

    public mi1(float radius) {
        this.radius = radius;
    }
}
