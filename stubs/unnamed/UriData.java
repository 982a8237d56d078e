package unnamed;

/**
 * Stand-in for the image loader's Uri (Coil, not served): its scheme and path, either may be null.
 */
public final class UriData {
    public final String scheme;
    public final String path;

    public UriData(String scheme, String path) {
        this.scheme = scheme;
        this.path = path;
    }
}
