package unnamed;

/** Stand-in for the library flow UiUtils.viewState holds (variant 15 over its source); nothing reads it. */
public final class n4 {
    public final Object source;
    public final byte variant;

    public n4(Object source, byte variant) {
        this.source = source;
        this.variant = variant;
    }
}
