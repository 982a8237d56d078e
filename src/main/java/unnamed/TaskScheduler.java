package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

/**
 * Hands out ready tasks, in the order they were scheduled, to the runnables its backend executes.
 */
public final class TaskScheduler {
    public static final Logger logger = Logger.getLogger(TaskScheduler.class.getName());
    public final Backend backend;
    public final ArrayDeque<Task> readyTasks = new ArrayDeque<>();
    public int nextQueueName = 10000;

    public TaskScheduler(ExecutorService executor) {
        this.backend = new Backend(executor);
    }

    public final TaskQueue newQueue() {
        return new TaskQueue(this, "Q" + nextQueueName++);
    }

    /**
     * Callers hold this scheduler's lock. Null means no task is ready.
     */
    public final Task awaitTaskToRun() {
        return readyTasks.poll();
    }

    public final void runTask(Task task) {
        task.runOnce();
    }

    public static final class Backend {
        public final ExecutorService executor;

        public Backend(ExecutorService executor) {
            this.executor = executor;
        }
    }
}
