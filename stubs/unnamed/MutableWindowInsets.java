package unnamed;

/** Stand-in for foundation's MutableWindowInsets (not served): insets that can be set later. */
public final class MutableWindowInsets implements WindowInsets {
    public WindowInsets insets;

    public MutableWindowInsets(WindowInsets insets) {
        this.insets = insets;
    }
}
