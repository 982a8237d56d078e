package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged lambda group; variants 2 to 5 compose one of Scaffold's slots (bottom bar, fab, snackbar, top bar). */
public final class ScaffoldSlot implements Function2 {
    public final Function2 slot;
    public final byte kind;

    public ScaffoldSlot(Function2 slot, int kind) {
        this.slot = slot;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        Composer c = (Composer) composer;
        int changed = (Integer) changedObj;
        if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
            slot.invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
