package unnamed;

/** Stand-in for Compose UI's TransformOrigin: CENTER is Center, (0.5, 0.5) packed as two floats. */
public final class TransformOrigin {
    public static final long CENTER = 0x3F0000003F000000L;
}
