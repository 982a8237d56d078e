package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The global snapshot and the helpers snapshots share.
 */
public final class Snapshots {
    public static final EmptyTokenFilter emptyFilter = new EmptyTokenFilter();
    public static final Runtime global = new Runtime(null);

    private Snapshots() {
    }

    /**
     * With merge set and two different observers, one that calls observer and then
     * parentObserver; otherwise whichever of the two is there.
     */
    public static Composable mergeObservers(Composable observer, Composable parentObserver, boolean merge) {
        Composable parent = merge ? parentObserver : null;
        if (observer != null && parent != null && observer != parent) {
            return value -> {
                observer.apply(value);
                parent.apply(value);
                return Unit.INSTANCE;
            };
        }
        return observer != null ? observer : parent;
    }

    /**
     * A child of snapshot that reports reads to observer alone; owns makes its dispose dispose
     * snapshot too.
     */
    public static StateSnapshot wrapSnapshot(StateSnapshot snapshot, Composable observer, boolean owns) {
        return new ChildContext(snapshot, observer, false, owns);
    }

    /**
     * A snapshot of the Compose runtime seen as a StateSnapshot; without one given, the runtime's
     * global snapshot, looked up on each use.
     */
    public static final class Runtime extends StateSnapshot {
        public final Snapshot snapshot;
        /** The runtime's read observer, which is fixed for a snapshot. */
        public final Composable currentReadObserver;

        public Runtime(Snapshot snapshot) {
            super(0L, SnapshotIdSet.Companion.getEMPTY());
            this.snapshot = snapshot;
            Function1 observer = target().getReadObserver();
            this.currentReadObserver = observer != null ? observer::invoke : null;
        }

        public final Snapshot target() {
            return this.snapshot != null ? this.snapshot : Snapshot.Companion.global(Snapshot.Companion::getCurrent);
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            if (this.snapshot != null) {
                this.snapshot.dispose();
            }
        }

        // The runtime gives invalid ids, the write observer and modification records no public
        // form, so these call its internal members.
        @Override
        public final SnapshotIdSet invalidIds() {
            return target().getInvalid$runtime();
        }

        @Override
        public final Composable readObserver() {
            return this.currentReadObserver;
        }

        @Override
        public final boolean isReadOnly() {
            return target().getReadOnly();
        }

        @Override
        public final long snapshotId() {
            return target().getSnapshotId();
        }

        @Override
        public final Composable writeObserver() {
            Function1 observer = target().getWriteObserver$runtime();
            return observer != null ? observer::invoke : null;
        }

        @Override
        public final void nestedActivated() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void nestedDeactivated() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void objectsInitialized() {
            target().notifyObjectsInitialized$runtime();
        }

        @Override
        public final void recordModified(StateObject state) {
            target().recordModified$runtime(state);
        }

        @Override
        public final StateSnapshot takeNested(Composable readObserver) {
            return new Runtime(target().takeNestedSnapshot(readObserver));
        }
    }
}
