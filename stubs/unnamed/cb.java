package unnamed;

/** Stand-in for a merged library lambda group UiUtils keeps two instances of; nothing reads them. */
public final class cb {
    public final byte variant;

    public cb(byte variant) {
        this.variant = variant;
    }
}
