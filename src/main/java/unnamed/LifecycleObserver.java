package unnamed;

/**
 * An observer of a Lifecycle (androidx.lifecycle's LifecycleObserver).
 */
public interface LifecycleObserver {
    void onStateChanged(Lifecycle source, LifecycleState state);
}
