/*
 * Draws the two top-bar controls whenever the body runs. The order chip reads and writes the order
 * kept in store, and the area chip opens a dropdown whose entries come from the feed's places. The
 * dropdown's open flag is remembered in the composer's slot table, so it lasts across
 * recompositions, and pick both closes the menu and reports the choice.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.TreeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The top bar's actions (variant 4): the order chip ("Soonest" / "Nearest"; a click switches it,
 * taking the last location when switching to nearest) and the area picker ("Area: ..."; a click
 * opens the list of the feed's areas, "All areas" first; a pick hands the area to onAreaChange).
 */
public final class TopBarActions implements Function3 {
    public final ScreenSettings store;
    public final LocationTracker tracker;
    public final String area;
    public final kotlin.jvm.functions.Function1 onAreaChange;
    public final byte kind;

    public TopBarActions(ScreenSettings store, LocationTracker tracker, String area, kotlin.jvm.functions.Function1 onAreaChange, byte kind) {
        this.store = store;
        this.tracker = tracker;
        this.area = area;
        this.onAreaChange = onAreaChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // The body runs only when shouldExecute allows it; it is told false just when bit 4 of
        // changed is set and bit 0 is clear, and otherwise the group is skipped so nothing is
        // emitted.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState order = store.getWhatsOnOrder();
        // Read once per composition; the click lambda keeps this value, so a click toggles away
        // from what was shown.
        boolean near = order.getValue() == WhatsOnOrder.NEAR;
        ContentBlock.chip(composer, near ? "Nearest" : "Soonest", false, () -> {
            // Only a switch to nearest refreshes the location, and it does so before the new order
            // is stored.
            if (!near) {
                tracker.refresh();
            }
            store.keepWhatsOnOrder(near ? WhatsOnOrder.SOONEST : WhatsOnOrder.NEAR);
            return Unit.INSTANCE;
        });
        Object expandedValue = composer.rememberedValue();
        // The first composition finds the empty marker and stores a new false state; later ones
        // get that same object back.
        if (expandedValue == Composer.Companion.getEmpty()) {
            expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(expandedValue);
        }
        MutableState expanded = (MutableState) expandedValue;
        ContentBlock.chip(composer, "Area: " + (area.length() == 0 ? "all" : area), false, new DayListToggle(expanded, (byte) 10));
        // Sorted and without repeats: places in Harbor, Alder, Harbor give Alder, Harbor.
        TreeSet<String> areas = new TreeSet<>();
        for (SearchableItem place : store.getFeedItems()) {
            areas.add(place.area);
        }
        DropdownMenuKt.DropdownMenu((Boolean) expanded.getValue(), new DayListToggle(expanded, (byte) 11), null, null, null, null, 0L, 0.0f,
                ComposableLambdaKt.rememberComposableLambda(-1101523040, true, (Function3) (scope, c, flags) -> {
                    // The empty string is the all-areas choice, which the chip shows as all.
                    DropdownMenuKt.DropdownMenuItem("All areas", () -> pick(expanded, ""), (Composer) c);
                    for (String name : areas) {
                        DropdownMenuKt.DropdownMenuItem(name, () -> pick(expanded, name), (Composer) c);
                    }
                    return Unit.INSTANCE;
                }, composer, 0), composer, 48);
        return Unit.INSTANCE;
    }

    private Object pick(MutableState expanded, String name) {
        expanded.setValue(Boolean.FALSE);
        onAreaChange.invoke(name);
        return Unit.INSTANCE;
    }
}
