package unnamed;

/**
 * A lifecycle (androidx.lifecycle's Lifecycle): currentState is its current state; addObserver adds an observer,
 * which is then told each state the lifecycle moves to, and removeObserver removes it.
 */
public abstract class Lifecycle {
    public LifecycleState currentState = LifecycleState.INITIALIZED;

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);
}
