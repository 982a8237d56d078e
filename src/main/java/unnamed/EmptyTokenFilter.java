package unnamed;

/**
 * The shared no-op filter of snapshot ids; only its one instance is read.
 */
public final class EmptyTokenFilter {
}
