package unnamed;

/**
 * A named unit of work run by a TaskScheduler, in the queue it was scheduled on.
 */
public abstract class Task {
    public final String name;
    public TaskQueue queue;

    public Task(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}
