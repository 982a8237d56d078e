package unnamed;

/** Stand-in for foundation's GridCells.Adaptive (not served): the minimum cell size, kept only. */
public final class da0 {
    public final float minSize;

    public da0(float minSize) {
        this.minSize = minSize;
    }
}
