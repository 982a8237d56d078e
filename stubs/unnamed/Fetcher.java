package unnamed;

/**
 * Stand-in for the image loader's Fetcher (Coil, not served).
 */
public interface Fetcher {
}
