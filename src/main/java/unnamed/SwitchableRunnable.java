/*
 * Runnable whose kind byte picks one of two jobs on its target. Kind 0 resends a host view's last
 * motion event with an adjusted action. Any other kind is a worker loop that takes tasks from a
 * scheduler and runs them until none is left, logging timings at FINE level.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class SwitchableRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public SwitchableRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HostView hostView = (HostView) this.target;
                // Any still-pending post of this runnable is removed first. Nothing is resent when
                // no event is stored.
                hostView.removeCallbacks(this);
                MotionEvent motionEvent = hostView.lastMotionEvent;
                if (motionEvent == null) {
                    return;
                }
                int actionMasked = motionEvent.getActionMasked();
                if (actionMasked == 10) {
                    return;
                }
                // Masked actions 10 and 1 resend nothing. Actions 7 and 9 are resent as 7, 8 as 9,
                // and any other action as 2.
                int action = 7;
                switch (actionMasked) {
                    case 1:
                        return;
                    case 7:
                        action = 7;
                        break;
                    case 8:
                        action = 9;
                        break;
                    case 9:
                        break;
                    default:
                        action = 2;
                        break;
                }
                hostView.resendMotionEvent(motionEvent, action, hostView.lastPointerPosition, false);
                return;
            default:
                while (true) {
                    TaskScheduler scheduler = (TaskScheduler) this.target;
                    Task task;
                    synchronized (scheduler) {
                        // The scheduler is locked only while the next task is picked. A null task
                        // ends this run.
                        task = scheduler.awaitTaskToRun();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskQueue queue = task.queue;
                    TaskScheduler runner = (TaskScheduler) this.target;
                    boolean isLoggable = TaskScheduler.logger.isLoggable(Level.FINE);
                    long nanoTime = -1;
                    if (isLoggable) {
                        nanoTime = System.nanoTime();
                        TaskLogs.log(task, queue, "starting");
                    }
                    try {
                        runner.runTask(task);
                    } catch (Throwable failure) {
                        try {
                            ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                            throw failure;
                        } finally {
                            if (isLoggable) {
                                long finishTime = System.nanoTime();
                                TaskLogs.log(task, queue, "failed a run in " + TaskLogs.formatDuration(finishTime - nanoTime));
                            }
                        }
                    }
                    if (isLoggable) {
                        TaskLogs.log(task, queue, "finished run in " + TaskLogs.formatDuration(System.nanoTime() - nanoTime));
                    }
                }
        }
    }
}
