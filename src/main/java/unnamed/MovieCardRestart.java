/*
 * Recreates a MovieCard call when its recompose scope restarts. The constructor captures the seven
 * arguments of the earlier call, and invoke replays them against the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MovieCard's restart: composes it again with the arguments it was first given. */
public final class MovieCardRestart implements Function2 {
    public final SearchableItem place;
    public final String hours;
    public final String note;
    public final boolean onNow;
    public final Double distance;
    public final Modifier modifier;
    public final int changed;

    public MovieCardRestart(SearchableItem place, String hours, String note, boolean onNow, Double distance, Modifier modifier, int changed) {
        this.place = place;
        this.hours = hours;
        this.note = note;
        this.onNow = onNow;
        this.distance = distance;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The captured changed mask has its low bit set before updateChangedFlags, for example 0
        // becomes 1. That bit is the force flag, so MovieCard composes again even when its
        // arguments compare equal. The scope's second argument is ignored.
        UiUtils.MovieCard(place, hours, note, onNow, distance, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
