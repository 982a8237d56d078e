package unnamed;

/** Stand-in for foundation's RoundedCornerShape (not served); radius in dp, 50% for a circle. */
public final class RoundedCornerShape implements Shape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }
}
