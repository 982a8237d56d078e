/*
 * Captures the arguments for one Widgets.render call and replays that call each time it is invoked
 * as a two-argument function with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredCallback implements Function2 {
    public final ConfigSpec config;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final boolean visible;
    public final long durationMillis;
    public final float elevation;
    public final ColorSpec color;

    public DeferredCallback(ConfigSpec config, boolean enabled, ShapeSpec shape, boolean visible, long durationMillis, float elevation, ColorSpec color, int flags) {
        this.config = config;
        this.enabled = enabled;
        this.shape = shape;
        this.visible = visible;
        this.durationMillis = durationMillis;
        this.elevation = elevation;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 an Integer, or the casts throw ClassCastException.
        Composer renderer = (Composer) p0;
        ((Integer) p1).intValue();
        // The integer argument is unboxed but not used; the change flags passed on come from
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        // The seven stored values go to render in field order, followed by the composer and the
        // computed change flags.
        Widgets.render(this.config, this.enabled, this.shape, this.visible, this.durationMillis, this.elevation, this.color, renderer, changed);
        return Unit.INSTANCE;
    }
}
