package unnamed;

/**
 * Stand-in for the image loader's ImageLoader (Coil, not served).
 */
public final class LoaderHandle {
}
