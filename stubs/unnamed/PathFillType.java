package unnamed;

/** Stand-in for Compose UI's default PathFillType (NonZero, 0). */
public final class PathFillType {
    public static final int NON_ZERO = 0;
}
