package unnamed;

import java.util.Iterator;
import java.util.Map;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;
import kotlin.collections.AbstractMutableSet;

/**
 * A live view of a PersistentHashMapBuilder. Mode 0 views entries; any other mode views keys. Both report the map's
 * size, and clear and remove write through to the map. Adding is never supported.
 */
public final class MapView extends AbstractMutableSet {
    public final byte mode;
    public final PersistentHashMapBuilder map;

    public MapView(PersistentHashMapBuilder mapBase, byte mode) {
        super();
        this.mode = mode;
        this.map = mapBase;
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0: {
                // An entry with a null value matches only when its key is present and mapped to
                // null, not when the key is absent.
                boolean z = obj instanceof Map.Entry;
                boolean z2 = false;
                if (z) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    PersistentHashMapBuilder mapBase = this.map;
                    Object value = mapBase.get(key);
                    if (value != null) {
                        z2 = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && mapBase.containsKey(entry.getKey())) {
                        z2 = true;
                    }
                }
                return z2;
            }
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.mode;
        PersistentHashMapBuilder mapBase = this.map;
        switch (b) {
            case 0:
                return new PersistentHashMapBuilderEntriesIterator(mapBase);
            default: {
                // Each call builds a fresh iterator with eight new segment states.
                TrieNodeBaseIterator[] segmentArr = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    segmentArr[i] = new TrieNodeKeysIterator();
                }
                return new PersistentHashMapBuilderBaseIterator(mapBase, segmentArr);
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        byte b = this.mode;
        boolean z = false;
        switch (b) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Removes the key only together with the given value.
                    z = this.map.remove(key, value);
                }
                return z;
            default: {
                PersistentHashMapBuilder mapBase = this.map;
                // Checks containsKey first, so the result is true for a present key even when its
                // value is null.
                if (mapBase.containsKey(obj)) {
                    mapBase.remove(obj);
                    z = true;
                }
                return z;
            }
        }
    }
}
