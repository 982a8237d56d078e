package unnamed;

/** Stand-in for foundation's border element (BorderModifierNodeElement, not served). */
public final class jf implements nw0 {
    public final float width;
    public final SolidColor brush;
    public final oo1 shape;

    public jf(float width, SolidColor brush, oo1 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
