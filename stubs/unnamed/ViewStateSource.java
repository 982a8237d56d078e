package unnamed;

/** Stand-in for a merged library lambda group (variant 16 feeds UiUtils.viewState); nothing reads it. */
public final class ViewStateSource {
    public final byte variant;

    public ViewStateSource(byte variant) {
        this.variant = variant;
    }
}
