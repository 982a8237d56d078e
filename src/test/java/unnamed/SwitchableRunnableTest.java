/*
 * Exercises two variants of SwitchableRunnable, chosen by its byte tag. Tag 1 drains a
 * TaskScheduler's queued tasks in order; tag 0 resends a HostView's last motion event, and only
 * when that event is a hover.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchableRunnableTest {
    @Test
    public void drainsTheSchedulerInOrder() {
        TaskScheduler scheduler = new TaskScheduler(null);
        List<String> ran = new ArrayList<>();
        // Each task gets its own queue, so the order checked is the order across queues.
        for (String name : List.of("first", "second")) {
            scheduler.newQueue().schedule(new Task(name) {
                public long runOnce() {
                    ran.add(name);
                    // The final null check confirms that returning -1 leaves nothing to run again.
                    return -1L;
                }
            });
        }
        new SwitchableRunnable(scheduler, (byte) 1).run();
        assertEquals(List.of("first", "second"), ran);
        assertNull(scheduler.awaitTaskToRun());
    }

    @Test
    public void replaysTheLastMotionEvent() {
        HostView view = new HostView(RuntimeEnvironment.getApplication());
        // The resent event is expected to carry this time rather than the original event time of
        // 10.
        view.lastPointerPosition = 50L;
        // A hover-enter event is replayed as a hover move.
        view.lastMotionEvent = MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_HOVER_ENTER, 1f, 2f, 0);
        new SwitchableRunnable(view, (byte) 0).run();
        assertEquals(MotionEvent.ACTION_HOVER_MOVE, view.resentEvent.getActionMasked());
        assertEquals(50L, view.resentEvent.getEventTime());
        view.resentEvent = null;
        // An up event is not replayed, so resentEvent stays null.
        view.lastMotionEvent = MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_UP, 1f, 2f, 0);
        new SwitchableRunnable(view, (byte) 0).run();
        assertNull(view.resentEvent);
    }
}
