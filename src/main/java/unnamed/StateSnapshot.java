package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateObject;

/**
 * A snapshot of state: its id, the ids it does not see, its observers and where the modifications
 * made in it go.
 */
public abstract class StateSnapshot {
    public final long id;
    public final SnapshotIdSet invalid;
    public boolean disposed;

    public StateSnapshot(long id, SnapshotIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public void dispose() {
        this.disposed = true;
    }

    public abstract SnapshotIdSet invalidIds();

    public abstract Composable readObserver();

    public abstract boolean isReadOnly();

    public abstract long snapshotId();

    public abstract Composable writeObserver();

    public abstract void nestedActivated();

    public abstract void nestedDeactivated();

    public abstract void objectsInitialized();

    public abstract void recordModified(StateObject state);

    public abstract StateSnapshot takeNested(Composable readObserver);
}
