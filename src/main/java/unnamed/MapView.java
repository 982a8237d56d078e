/*
 * Presents one PersistentHashMapBuilder as a mutable Set, so callers can read and shrink the
 * builder through ordinary Set calls. Each operation switches on the mode byte and acts directly
 * on the same builder, so a change made through either side shows in the other at once.
 */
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
    /**
     * The view keeps no copy, so every read and removal acts on this builder.
     */
    public final PersistentHashMapBuilder map;

    public MapView(PersistentHashMapBuilder mapBase, byte mode) {
        super();
        this.mode = mode;
        this.map = mapBase;
    }

    @Override
    public final int getSize() {
        // Both branches return the builder's size because each mapping has exactly one entry and
        // one key.
        switch (this.mode) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.mode) {
            case 0:
                // The cast runs before the throw, so a non-entry argument raises
                // ClassCastException rather than UnsupportedOperationException.
                Map.Entry entry = (Map.Entry) element;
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
    public final boolean contains(Object element) {
        switch (this.mode) {
            case 0: {
                boolean isEntry = element instanceof Map.Entry;
                boolean found = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    PersistentHashMapBuilder mapBase = this.map;
                    Object value = mapBase.get(key);
                    // A non-null lookup decides by equals on the value. A null lookup counts as
                    // found only when the entry's value is also null and the key is present, which
                    // tells a key mapped to null apart from an absent key: with k mapped to null,
                    // (k, null) is found but (k, 1) is not.
                    if (value != null) {
                        found = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && mapBase.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            }
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        byte viewMode = this.mode;
        PersistentHashMapBuilder mapBase = this.map;
        switch (viewMode) {
            case 0:
                return new PersistentHashMapBuilderEntriesIterator(mapBase);
            default: {
                // The builder iterator receives this array of eight key iterators to walk the
                // trie, and each slot gets its own instance.
                TrieNodeBaseIterator[] segmentArr = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    segmentArr[i] = new TrieNodeKeysIterator();
                }
                return new PersistentHashMapBuilderBaseIterator(mapBase, segmentArr);
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        byte viewMode = this.mode;
        boolean removed = false;
        switch (viewMode) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // The two-argument remove takes the mapping out only when the key currently
                    // maps to that value.
                    removed = this.map.remove(key, value);
                }
                return removed;
            default: {
                PersistentHashMapBuilder mapBase = this.map;
                // Presence is checked first because the single-argument remove returns the old
                // value, which may be null for a present key, so that result cannot show whether
                // anything was removed.
                if (mapBase.containsKey(element)) {
                    mapBase.remove(element);
                    removed = true;
                }
                return removed;
            }
        }
    }
}
