package unnamed;

/**
 * Stand-in for the image loader's Fetcher.Factory (Coil, not served): makes a fetcher for the
 * input it handles, or null.
 */
public interface FetcherFactory {
    Fetcher create(Object data, RequestOptions options, LoaderHandle loader);
}
