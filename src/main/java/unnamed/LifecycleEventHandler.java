package unnamed;

import java.util.ArrayList;

/**
 * Ties an update loop to lifecycle events. Stop pauses it, start resumes it and opens the gate,
 * and destroy cancels it.
 */
public final class LifecycleEventHandler implements EventObserver {
    public final TaskScope owner;
    public final LatchHolder viewModelRef;
    public final UpdateLoop viewModel;
    public final Channel callback;

    public LifecycleEventHandler(TaskScope owner, LatchHolder viewModelRef, UpdateLoop viewModel, Channel callback) {
        this.owner = owner;
        this.viewModelRef = viewModelRef;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(EventSource source, LifecycleEvent event) {
        UpdateLoop loop = this.viewModel;
        ContinuationHandle handle = null;
        switch (event) {
            case ON_CREATE:
                // On create, starts a coroutine in the owner scope that gets the callback, loop,
                // source and this handler.
                Tasks.launch(this.owner, null, new SuspendBlock(this.callback, loop, source, this, null, (byte) 5), 1);
                return;
            case ON_START:
                LatchHolder holder = this.viewModelRef;
                if (holder != null) {
                    Gate gate = (Gate) holder.latch;
                    // Opens the gate once and resumes everything that was waiting on it.
                    synchronized (gate.lock) {
                        boolean open;
                        // Java monitors are reentrant, so locking the same object again here does
                        // not block.
                        synchronized (gate.lock) {
                            open = gate.open;
                        }
                        if (!open) {
                            ArrayList waiting = (ArrayList) gate.waiting;
                            // Swapping in the spare list lets the drained list be walked and
                            // cleared while gate.waiting points elsewhere. The two lists are
                            // reused with no new allocation.
                            gate.waiting = (ArrayList) gate.spare;
                            gate.spare = waiting;
                            // The gate is marked open before anything is resumed, so resumed code
                            // already sees it open.
                            gate.open = true;
                            int size = waiting.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) waiting.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            waiting.clear();
                        }
                    }
                }
                synchronized (loop.stateLock) {
                    // Only a paused loop is resumed, so a repeated ON_START with no ON_STOP in
                    // between does nothing.
                    if (loop.paused) {
                        loop.paused = false;
                        handle = loop.takeResumeHandle();
                    }
                }
                // The handle is taken under stateLock but resumed after the lock is released, so
                // the continuation does not run while holding it.
                if (handle != null) {
                    ((PendingContinuation) handle).resumeWith(Unit.INSTANCE);
                    return;
                }
                return;
            case ON_STOP:
                synchronized (loop.stateLock) {
                    loop.paused = true;
                }
                return;
            case ON_DESTROY:
                loop.cancel();
                return;
            // Events not listed above need no action.
            case ON_ANY:
            case ON_PAUSE:
            case ON_RESUME:
                return;
            default:
                IllegalStates.throwNoWhenBranch();
                return;
        }
    }
}
