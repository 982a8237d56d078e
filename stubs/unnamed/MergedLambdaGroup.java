package unnamed;

/** Stand-in for a merged library lambda group UiUtils keeps two instances of; nothing reads them. */
public final class MergedLambdaGroup {
    public final byte variant;

    public MergedLambdaGroup(byte variant) {
        this.variant = variant;
    }
}
