package unnamed;

/**
 * Task progress lines for the scheduler's logger at FINE level.
 */
public final class TaskLogs {

    private TaskLogs() {
    }

    public static void log(Task task, TaskQueue queue, String message) {
        TaskScheduler.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    public static String formatDuration(long nanos) {
        return (nanos / 1000000L) + " ms";
    }
}
