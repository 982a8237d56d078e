package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Stand-in for material3's LocalColorScheme (the real CompositionLocal, defaulting to the light
 * scheme's surface and onSurfaceVariant) and contentColorFor.
 */
public final class ColorSchemeKt {
    public static final ProvidableCompositionLocal LocalColorScheme = CompositionLocalKt.staticCompositionLocalOf(
            () -> new ColorScheme(ColorKt.Color(0xFFFEF7FFL), ColorKt.Color(0xFF49454FL)));

    /** onSurface on the scheme's surface, else Unspecified. */
    public static long contentColorFor(long background, Composer composer) {
        return background == ((ColorScheme) composer.consume(LocalColorScheme)).surface ? ColorKt.Color(0xFF1D1B20L) : 16L;
    }
}
