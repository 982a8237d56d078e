/*
 * Checks MapView over a PersistentHashMapBuilder: byte 0 behaves as the entry view and byte 1 as
 * the key view. Both read the builder live, and removals through either view change the builder
 * itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MapViewTest {
    @Test
    public void viewsEntriesAndKeysOfItsMap() {
        PersistentHashMapBuilder map = (PersistentHashMapBuilder) ExtensionsKt.persistentHashMapOf().builder();
        map.put("a", 1);
        map.put("b", null);
        MapView entries = new MapView(map, (byte) 0);
        MapView keys = new MapView(map, (byte) 1);
        assertEquals(2, entries.size());
        // A key stored with a null value still matches an entry with a null value, while an absent
        // key does not.
        assertTrue(entries.contains(new SimpleEntry<>("b", null)));
        assertFalse(entries.contains(new SimpleEntry<>("c", null)));
        // Removal needs both key and value to match: the wrong value returns false and leaves "a"
        // in place, and the exact pair removes it.
        assertFalse(entries.remove(new SimpleEntry<>("a", 2)));
        assertTrue(entries.remove(new SimpleEntry<>("a", 1)));
        // The key view now lists only "b", so it reflects the removal made through the entry view.
        assertEquals(List.of("b"), new ArrayList<>(keys));
        assertTrue(keys.remove("b"));
        // Size 0 shows that both removals reached the builder itself.
        assertEquals(0, map.size());
    }
}
