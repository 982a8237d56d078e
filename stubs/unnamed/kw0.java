package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (Compose UI is not served). */
public final class kw0 implements nw0 {
    public static final kw0 b = new kw0();

    @Override
    public nw0 c(nw0 other) {
        return other;
    }
}
