package unnamed;

/** Stand-in for foundation's border element (BorderModifierNodeElement, not served). */
public final class BorderModifierNodeElement implements Modifier {
    public final float width;
    public final SolidColor brush;
    public final Shape shape;

    /**
     * Keeps the values only, unlike foundation's element, which draws the border.
     */
    public BorderModifierNodeElement(float width, SolidColor brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
