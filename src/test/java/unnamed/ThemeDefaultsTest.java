/*
 * Checks the contents and first key of ThemeDefaults.defaults, and that Converters decode JSON
 * arrays of strings and of ints.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class ThemeDefaultsTest {

    @Test
    public void thresholdsByKeyInDeclarationOrder() {
        assertEquals(9, ThemeDefaults.defaults.size());
        // The test expects intKey to come first in iteration.
        assertEquals(ThresholdKeys.intKey, ThemeDefaults.defaults.keySet().iterator().next());
        // The expected values are boxed floats, so each must match exactly.
        assertEquals(0.01f, ThemeDefaults.defaults.get(ThresholdKeys.floatKey));
        assertEquals(0.4f, ThemeDefaults.defaults.get(ThresholdKeys.dpOffsetKey));
    }

    @Test
    public void convertersReadListsOfStringsAndInts() {
        assertEquals(List.of("a", "b"), Json.Default.decodeFromString(Converters.stringConverter, "[\"a\",\"b\"]"));
        assertEquals(List.of(1, 2), Json.Default.decodeFromString(Converters.intConverter, "[1,2]"));
    }
}
