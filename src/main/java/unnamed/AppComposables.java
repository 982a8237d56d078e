package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

/**
 * The app's small composables and caches: arrowDropDown keeps the arrow-drop-down icon once built, PillBadge is the
 * pill badge ("On now", "Today") that shows text in fg on bg; bit 2 of defaults means fg was left
 * out, which draws it white.
 */
public final class AppComposables {
    public static ImageVector arrowDropDown;

    public static void PillBadge(String text, long bg, long fg, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1460338421);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(bg) ? 32 : 16);
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else {
            dirty |= composer.changed(fg) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long color = (defaults & 4) != 0 ? Color.WHITE : fg;
            TextKt.Text(text, BackgroundKt.background(PaddingKt.padding$default(ClipKt.clip(ModifierCompanion.INSTANCE, RoundedCornerShapeKt.CircleShape), 8.0f, 2.0f, 0), bg, RoundedCornerShapeKt.CircleShape), color, 0L, null, null, null, 0L,
                    0L, 0, false, 1, 0, null, composer, dirty & 14, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            int restartChanged = changed;
            scope.updateScope((c, ignored) -> {
                PillBadge(text, bg, fg, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
