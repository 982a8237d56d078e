package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * What the app's start provides to its screens: the palette, the location tracker, the settings
 * store and the current time; and PlaceImage, a place's photo (the image loader is not served: a
 * placeholder node named after the place).
 */
public final class AppLocals {
    public static final ProvidableCompositionLocal LocalPalette = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalPalette"));
    public static final ProvidableCompositionLocal LocalLocationTracker = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalLocationTracker"));
    public static final ProvidableCompositionLocal LocalPlaceStore = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalPlaceStore"));
    public static final ProvidableCompositionLocal LocalNow = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalNow"));
    static final MeasurePolicy IMAGE = new MeasurePolicy("Image");

    private AppLocals() {
    }

    private static Object missing(String name) {
        throw new IllegalStateException(name + " not provided");
    }

    /** alignment packs the image's focal point (two floats). */
    public static void PlaceImage(SearchableItem place, Modifier modifier, long alignment, Composer composer, int changed, int defaults) {
        UiNode.leaf(composer, IMAGE, null, place.name, modifier);
    }
}
