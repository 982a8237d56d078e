package unnamed;

/**
 * The states of a lifecycle (androidx.lifecycle's Lifecycle.State), in order.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
