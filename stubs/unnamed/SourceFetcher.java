package unnamed;

/**
 * Stand-in for the image loader's in-memory fetchers (Coil, not served); kind 0 byte array,
 * 1 ByteBuffer, 2 Drawable.
 */
public final class SourceFetcher implements Fetcher {
    public final Object data;
    public final RequestOptions options;
    public final byte kind;

    public SourceFetcher(Object data, RequestOptions options, byte kind) {
        this.data = data;
        this.options = options;
        this.kind = kind;
    }
}
