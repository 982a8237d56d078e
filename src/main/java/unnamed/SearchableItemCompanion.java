/*
 * Returns the one shared SearchableItemSerializer instance instead of building a new serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SearchableItemCompanion {
    public final KSerializer<SearchableItem> serializer() {
        return SearchableItemSerializer.INSTANCE;
    }
}
