/*
 * Snapshot that forwards its id, invalid set, read-only state, initialization, modifications and
 * nested snapshots to its parent, or to the global snapshot when no parent is given. It keeps its
 * own read observer. The constructor merges the given observer with the parent's read observer,
 * falling back to the global one. takeNested merges further observers into each new snapshot.
 * Disposing can also dispose the parent when cancelParent is set.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateObject;

public final class ChildContext extends StateSnapshot {
    public final boolean cancelParent;
    public Composable context;
    public final long createdAt;
    public final StateSnapshot parent;
    public final boolean passThrough;

    public ChildContext(StateSnapshot parent, Composable observer, boolean passThrough, boolean cancelParent) {
        super(0L, SnapshotIdSet.Companion.getEMPTY());
        EmptyTokenFilter emptyTokenFilter = Snapshots.emptyFilter;
        this.parent = parent;
        this.passThrough = passThrough;
        this.cancelParent = cancelParent;
        // A null parent and a parent with no read observer both lead to the global snapshot's
        // current read observer being merged in.
        Composable parentContext = parent != null ? parent.readObserver() : null;
        if (parentContext == null) {
            parentContext = Snapshots.global.currentReadObserver;
        }
        this.context = Snapshots.mergeObservers(observer, parentContext, passThrough);
        this.createdAt = PlatformBase.currentTime();
    }

    public final StateSnapshot activeParent() {
        StateSnapshot parent = this.parent;
        return parent == null ? Snapshots.global : parent;
    }

    @Override
    public final void dispose() {
        // Disposing the parent as well happens only when cancelParent was requested.
        this.disposed = true;
        if (this.cancelParent) {
            StateSnapshot parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final SnapshotIdSet invalidIds() {
        return activeParent().invalidIds();
    }

    @Override
    public final Composable readObserver() {
        return this.context;
    }

    @Override
    public final boolean isReadOnly() {
        return activeParent().isReadOnly();
    }

    @Override
    public final long snapshotId() {
        return activeParent().snapshotId();
    }

    /**
     * This wrapper exposes no write observer of its own.
     */
    @Override
    public final Composable writeObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        CommonUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        CommonUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void objectsInitialized() {
        activeParent().objectsInitialized();
    }

    @Override
    public final void recordModified(StateObject state) {
        activeParent().recordModified(state);
    }

    /**
     * newContext is merged with this wrapper's observer. Without passThrough, the parent's nested
     * snapshot is taken with no observer and then wrapped so the merged observer applies. With
     * passThrough, the merged observer goes straight to the parent.
     */
    @Override
    public final StateSnapshot takeNested(Composable newContext) {
        Composable mergedContext = Snapshots.mergeObservers(newContext, this.context, true);
        if (!this.passThrough) {
            return Snapshots.wrapSnapshot(activeParent().takeNested(null), mergedContext, true);
        }
        return activeParent().takeNested(mergedContext);
    }
}
