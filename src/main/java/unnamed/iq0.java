package unnamed;

/**
 * The states of a lifecycle (androidx.lifecycle's Lifecycle.State), in order.
 */
public enum iq0 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
