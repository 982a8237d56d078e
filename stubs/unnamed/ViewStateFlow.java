package unnamed;

/** Stand-in for the library flow UiUtils.viewState holds (variant 15 over its source); nothing reads it. */
public final class ViewStateFlow {
    public final Object source;
    public final byte variant;

    public ViewStateFlow(Object source, byte variant) {
        this.source = source;
        this.variant = variant;
    }
}
