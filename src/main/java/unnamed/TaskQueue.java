package unnamed;

/**
 * A named queue of tasks; scheduling hands a task to the scheduler's ready list.
 */
public final class TaskQueue {
    public final TaskScheduler taskRunner;
    public final String name;

    public TaskQueue(TaskScheduler taskRunner, String name) {
        this.taskRunner = taskRunner;
        this.name = name;
    }

    public final void schedule(Task task) {
        synchronized (this.taskRunner) {
            task.queue = this;
            this.taskRunner.readyTasks.add(task);
        }
    }
}
