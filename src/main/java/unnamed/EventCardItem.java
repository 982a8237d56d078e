/*
 * Draws the card at a given index of a section's list inside the schedule grid, and makes the card
 * clickable so that a click passes the card's place to onCardClick.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** A section's card at an index (grid items content): the EventCard; a click hands its place to onCardClick. */
public final class EventCardItem implements Function4 {
    public final List items;
    public final Function1 onCardClick;

    public EventCardItem(List items, Function1 onCardClick) {
        this.items = items;
        this.onCardClick = onCardClick;
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Composes unless bits 0, 4 and 7 of changed read exactly 144; otherwise the card drawn
        // before stays.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            // The index arrives boxed, and an index outside items makes get throw.
            ItemCard item = (ItemCard) items.get((Integer) indexObj);
            UiUtils.EventCard(item, MergedUiFunctions.clickable(ModifierCompanion.INSTANCE, false, null, new DispatchRunnable(onCardClick::invoke, item.place, (byte) 0), 15), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
