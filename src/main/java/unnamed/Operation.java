package unnamed;

import androidx.compose.runtime.Applier;

/**
 * One queued change: how many int and object arguments it takes from the buffer, and what it does
 * with them.
 */
public abstract class Operation {
    public final int intArgs;
    public final int objectArgs;

    /**
     * The default-argument form: mask bit 1 leaves the int count at 0, bit 2 the object count.
     */
    public Operation(int intArgs, int objectArgs, int mask) {
        this.intArgs = (mask & 1) != 0 ? 0 : intArgs;
        this.objectArgs = (mask & 2) != 0 ? 0 : objectArgs;
    }

    public abstract void execute(OpCursor state, Applier applier, SlotEditor slots, RememberTracker tracker, ErrorContext context);

    /**
     * Where in the slot table the operation works; null when it does not say.
     */
    public OpLocation location(OpCursor state) {
        return null;
    }
}
