/*
 * Checks ChildContext chains against the global snapshot: what a child reports and forwards, how
 * its read observer combines with its parent's, and when disposing it disposes the parent.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateObject;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class ChildContextTest {

    @Test
    public void forwardsIdsReadOnlyStateAndModificationsToTheGlobalSnapshot() {
        // A child of a child, with no observers, still reports the current global snapshot's id.
        ChildContext child = new ChildContext(new ChildContext(null, null, false, false), null, false, false);
        assertEquals(Snapshot.Companion.getCurrent().getSnapshotId(), child.snapshotId());
        assertFalse(child.isReadOnly());
        MutableState state = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
        List<Object> applied = new ArrayList<>();
        ObserverHandle handle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            applied.addAll(changed);
            return Unit.INSTANCE;
        });
        child.recordModified((StateObject) state);
        // The observer sees the recorded change only after apply notifications are sent.
        Snapshot.Companion.sendApplyNotifications();
        handle.dispose();
        assertTrue(applied.contains(state));
    }

    @Test
    public void mergesObserversAndDisposesItsParentOnlyWhenAsked() {
        List<String> reads = new ArrayList<>();
        ChildContext parent = new ChildContext(null, o -> reads.add("parent " + o), false, false);
        // With the third flag true the child's observer runs first and then the parent's; with it
        // false only the child's runs.
        new ChildContext(parent, o -> reads.add("child " + o), true, false).readObserver().apply("x");
        new ChildContext(parent, o -> reads.add("alone " + o), false, false).readObserver().apply("y");
        // A nested snapshot taken from the parent calls its own observer, then the parent's, and
        // is read-only.
        StateSnapshot nested = parent.takeNested(o -> reads.add("nested " + o));
        nested.readObserver().apply("z");
        assertEquals(List.of("child x", "parent x", "alone y", "nested z", "parent z"), reads);
        assertTrue(nested.isReadOnly());
        nested.dispose();
        new ChildContext(parent, null, false, false).dispose();
        assertFalse(parent.disposed);
        // Only a child built with the last flag true disposes its parent when disposed.
        new ChildContext(parent, null, false, true).dispose();
        assertTrue(parent.disposed);
    }
}
