package unnamed;

/**
 * Stand-in for the image loader's request Options (Coil, not served).
 */
public final class RequestOptions {
}
