/*
 * Builds once, at class initialisation, an insertion-ordered map from nine ThresholdKeys keys to
 * float thresholds: 1.0 for the int, rect, size and offset keys, 0.01 for floatKey and 0.4 for the
 * two dp keys.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ThemeDefaults {
    public static final Map defaults;

    static {
        Pair[] pairs = new Pair[]{
                new Pair(ThresholdKeys.intKey, 1.0f),
                new Pair(ThresholdKeys.intSizeKey, 1.0f),
                new Pair(ThresholdKeys.intOffsetKey, 1.0f),
                new Pair(ThresholdKeys.floatKey, Float.valueOf(0.01f)),
                new Pair(ThresholdKeys.rectKey, 1.0f),
                new Pair(ThresholdKeys.sizeKey, 1.0f),
                new Pair(ThresholdKeys.offsetKey, 1.0f),
                new Pair(ThresholdKeys.dpKey, Float.valueOf(0.4f)),
                new Pair(ThresholdKeys.dpOffsetKey, Float.valueOf(0.4f))
        };
        // mapCapacity(9) sizes the map for all nine pairs; putAll adds them in array order.
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(9));
        MapsKt.putAll(map, pairs);
        defaults = map;
    }
}
