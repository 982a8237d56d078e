/*
 * A coroutine effect body that runs when DayContent's filter changes and clears the menu-time
 * list's picked day.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** DayContent's effect on a new filter (variant 3): the menu-time list's picked day is cleared. */
public final class ClearPickedDayEffect implements Function2 {
    public final MutableState pickedDay;
    public final Continuation completion;
    public final byte kind;

    public ClearPickedDayEffect(MutableState pickedDay, Continuation completion, byte kind) {
        this.pickedDay = pickedDay;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Setting null marks no day as picked; the body never suspends and finishes with Unit on
        // its first call.
        pickedDay.setValue(null);
        return Unit.INSTANCE;
    }
}
