package unnamed;

/** Stand-in for foundation's RowScope.weight element (LayoutWeightElement, not served). */
public final class on0 implements nw0 {
    public final float weight;
    public final boolean fill;

    public on0(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
