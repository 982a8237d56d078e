package unnamed;

/** Stand-in for Compose UI's DefaultShadowColor: Color.Black packed as a Compose colour. */
public final class GraphicsLayerScopeKt {
    public static final long DEFAULT_SHADOW_COLOR = 0xFF00000000000000L;
}
