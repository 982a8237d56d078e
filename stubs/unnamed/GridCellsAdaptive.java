package unnamed;

/** Stand-in for foundation's GridCells.Adaptive (not served): the minimum cell size, kept only. */
public final class GridCellsAdaptive {
    public final float minSize;

    public GridCellsAdaptive(float minSize) {
        this.minSize = minSize;
    }
}
