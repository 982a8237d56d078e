package unnamed;

/**
 * Stand-in for a merged static holder of Compose UI values (not served): the node setters (SetModifier,
 * SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash), the alignments
 * TopStart, Top, CenterVertically and Start, and INSTANCE the BoxScope.
 */
public final class BoxScopeInstance {
    public static final NodeSetter SetModifier = new NodeSetter((byte) 0);
    public static final NodeSetter SetResolvedCompositionLocals = new NodeSetter((byte) 1);
    public static final NodeSetter SetMeasurePolicy = new NodeSetter((byte) 3);
    public static final NodeSetter SetCompositeKeyHash = new NodeSetter((byte) 4);
    public static final Alignment TopStart = new Alignment("TopStart");
    public static final Alignment Top = new Alignment("Top");
    public static final Alignment CenterVertically = new Alignment("CenterVertically");
    public static final Alignment Start = new Alignment("Start");
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    /** BoxScope.matchParentSize(): nothing is measured, so the modifier is the empty one. */
    public final Modifier matchParentSize() {
        return ModifierCompanion.INSTANCE;
    }
}
