package unnamed;

/** Stand-in for foundation's MutableWindowInsets (not served): insets that can be set later. */
public final class xy0 implements x72 {
    public x72 insets;

    public xy0(x72 insets) {
        this.insets = insets;
    }
}
