package unnamed;

/**
 * Stand-in for a merged static holder of Compose UI values (not served): the node setters (B SetModifier,
 * C SetResolvedCompositionLocals, D SetMeasurePolicy, E SetCompositeKeyHash), the alignments
 * f TopStart, o Top, p CenterVertically, r Start, and y the BoxScope.
 */
public final class o2 {
    public static final sl B = new sl((byte) 0);
    public static final sl C = new sl((byte) 1);
    public static final sl D = new sl((byte) 3);
    public static final sl E = new sl((byte) 4);
    public static final le f = new le("TopStart");
    public static final le o = new le("Top");
    public static final le p = new le("CenterVertically");
    public static final le r = new le("Start");
    public static final o2 y = new o2();

    /** BoxScope.matchParentSize(): nothing is measured, so the modifier is the empty one. */
    public final nw0 f() {
        return kw0.b;
    }
}
