package unnamed;

/** Stand-in for foundation's RowScope.weight element (LayoutWeightElement, not served). */
public final class LayoutWeightElement implements Modifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
