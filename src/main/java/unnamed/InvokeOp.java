/*
 * Operation that calls apply on the object argument at cursor slot 0, passing the object at slot 1
 * as the target.
 */
package unnamed;

import androidx.compose.runtime.Applier;

public final class InvokeOp extends Operation {
    public static final InvokeOp INSTANCE = new InvokeOp(0, 2, 1);

    public InvokeOp(int opCount, int intCount, int objectCount) {
        super(opCount, intCount, objectCount);
    }

    @Override
    public final void execute(OpCursor state, Applier values, SlotEditor flags, RememberTracker module, ErrorContext context) {
        ((Composable) state.objectAt(0)).apply((ApplyTarget) state.objectAt(1));
    }
}
