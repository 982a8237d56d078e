/*
 * Opens or closes DaySelector's day list by writing its expanded state, with kind choosing which.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** DaySelector's menu actions on its expanded state: 10 opens the day list, 11 closes it. */
public final class DayListToggle implements Function0 {
    public final MutableState state;
    public final byte kind;

    public DayListToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 10 opens the list; 11 and any other kind fall to the default and close it.
        switch (kind) {
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
