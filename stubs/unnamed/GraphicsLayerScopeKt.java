package unnamed;

/** Stand-in for Compose UI's DefaultShadowColor: a is Color.Black packed as a Compose colour. */
public final class GraphicsLayerScopeKt {
    public static final long a = 0xFF00000000000000L;
}
