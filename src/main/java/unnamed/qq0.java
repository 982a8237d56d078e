package unnamed;

/**
 * An observer of a tq0 lifecycle (androidx.lifecycle's LifecycleObserver).
 */
public interface qq0 {
    void onStateChanged(tq0 source, iq0 state);
}
