package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Compose UI widget (not served) that DeferredCallback restarts: nothing is drawn;
 * each call is recorded in rendered with its arguments, composer last but one and the change flags
 * last.
 */
public final class Widgets {
    public static final ArrayList<List<Object>> rendered = new ArrayList<>();

    private Widgets() {
    }

    public static void render(ConfigSpec config, boolean enabled, ShapeSpec shape, boolean visible, long durationMillis, float elevation, ColorSpec color, Composer composer, int changed) {
        rendered.add(Arrays.asList(config, enabled, shape, visible, durationMillis, elevation, color, composer, changed));
    }
}
