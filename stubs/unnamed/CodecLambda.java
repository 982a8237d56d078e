package unnamed;

/** Stand-in for a merged library lambda group UiUtils keeps two instances of; nothing reads them. */
public final class CodecLambda {
    public final byte variant;

    public CodecLambda(byte variant) {
        this.variant = variant;
    }
}
