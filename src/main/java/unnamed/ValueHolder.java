package unnamed;

/**
 * A value an IndexedValue pairs with its index.
 */
public interface ValueHolder {
}
