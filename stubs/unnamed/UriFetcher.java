package unnamed;

/**
 * Stand-in for the image loader's URI fetchers (Coil, not served); kind 0 asset, 1 content, 2 data,
 * 3 file, 4 jar, 5 android.resource.
 */
public final class UriFetcher implements Fetcher {
    public final UriData data;
    public final RequestOptions options;
    public final byte kind;

    public UriFetcher(UriData data, RequestOptions options, byte kind) {
        this.data = data;
        this.options = options;
        this.kind = kind;
    }
}
