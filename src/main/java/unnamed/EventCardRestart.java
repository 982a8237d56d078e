/*
 * Holds the two arguments of an EventCard call and, when the runtime invokes it with a composer,
 * calls UiUtils.EventCard again with them, so the card's scope can be redrawn on its own. invoke
 * has one path, so kind does not change what it does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged restart lambdas; variant 23 composes EventCard again with the arguments it was first given. */
public final class EventCardRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public EventCardRestart(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of changed forces the restarted call to run instead of skipping, and
        // updateChangedFlags adjusts the other flags kept from the first call. The second argument
        // is ignored, and first and second must be an ItemCard and a Modifier or the casts throw.
        UiUtils.EventCard((ItemCard) first, (Modifier) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
