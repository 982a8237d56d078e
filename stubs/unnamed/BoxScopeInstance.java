package unnamed;

/**
 * Stand-in for a merged static holder of Compose UI values (not served): the node setters (B SetModifier,
 * C SetResolvedCompositionLocals, D SetMeasurePolicy, E SetCompositeKeyHash), the alignments
 * f TopStart, o Top, p CenterVertically, r Start, and y the BoxScope.
 */
public final class BoxScopeInstance {
    public static final NodeSetter B = new NodeSetter((byte) 0);
    public static final NodeSetter C = new NodeSetter((byte) 1);
    public static final NodeSetter D = new NodeSetter((byte) 3);
    public static final NodeSetter E = new NodeSetter((byte) 4);
    public static final Alignment f = new Alignment("TopStart");
    public static final Alignment o = new Alignment("Top");
    public static final Alignment p = new Alignment("CenterVertically");
    public static final Alignment r = new Alignment("Start");
    public static final BoxScopeInstance y = new BoxScopeInstance();

    /** BoxScope.matchParentSize(): nothing is measured, so the modifier is the empty one. */
    public final Modifier f() {
        return ModifierCompanion.b;
    }
}
