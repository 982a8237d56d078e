package unnamed;

/**
 * A lifecycle (androidx.lifecycle's Lifecycle): d is its current state; a adds an observer,
 * which is then told each state the lifecycle moves to, and f removes it.
 */
public abstract class tq0 {
    public iq0 d = iq0.INITIALIZED;

    public abstract void a(qq0 observer);

    public abstract void f(qq0 observer);
}
