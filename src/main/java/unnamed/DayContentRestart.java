/*
 * Recomposes DayContent when its scope is invalidated. The restart group stores this function,
 * which calls DayContent again with the filter, callbacks and area captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** DayContent's restart: composes it again with the arguments it was first given. */
public final class DayContentRestart implements Function2 {
    public final FilterMode filterMode;
    public final Function1 onPlaceClick;
    public final String area;
    public final Function1 onAreaChange;
    public final Function1 onOpenDetails;
    public final int changed;

    public DayContentRestart(FilterMode filterMode, Function1 onPlaceClick, String area, Function1 onAreaChange, Function1 onOpenDetails, int changed) {
        this.filterMode = filterMode;
        this.onPlaceClick = onPlaceClick;
        this.area = area;
        this.onAreaChange = onAreaChange;
        this.onOpenDetails = onOpenDetails;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of changed forces DayContent to compose rather than skip, and
        // updateChangedFlags turns the saved flags into ones fit for a restarted call; the second
        // argument is not read.
        UiUtils.DayContent(filterMode, onPlaceClick, area, onAreaChange, onOpenDetails, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
