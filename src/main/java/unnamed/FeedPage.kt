/*
 * Defines the feed's top-level record and its serializer. The serializer decodes the places list
 * with SearchableItem's serializer and the optional holiday with FeedMetaSerializer. The
 * companion's serializer() hands out the single FeedPageSerializer object, so every lookup of
 * FeedPage's serializer shares it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** The feed (app/feed.json): the places, and the base URL their menu files are fetched from. */
data class FeedPage(
    @JvmField val schemaVersion: Int,
    @JvmField val version: String?,
    @JvmField val baseUrl: String,
    @JvmField val items: List<SearchableItem>,
    @JvmField val meta: FeedMeta?,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<FeedPage> = FeedPageSerializer
    }
}

/**
 * The required mask 13 is binary 1101, so schemaVersion, baseUrl and items (bits 0, 2 and 3) are
 * required, and version and meta are optional. A feed without baseUrl leaves bit 2 unset, so (seen
 * & 13) is 9, not 13, and decoding fails.
 */
object FeedPageSerializer : ModelSerializer<FeedPage>(
    "com.fairfieldflavor.app.FeedPage", arrayOf("schemaVersion", "version", "baseUrl", "items", "meta"), 13
) {
    /**
     * The five serializers follow the order of the names array. meta uses the nullable form so
     * that an explicit null decodes as well as an absent field.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(), String.serializer().nullable, String.serializer(),
        ListSerializer(SearchableItem.Companion.serializer()), FeedMetaSerializer.nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun build(seen: IntArray, values: Array<Any?>): FeedPage {
        requireFields(seen)
        // values[0] arrives boxed from Int.serializer(), and the list cast is unchecked, which the
        // suppression above covers.
        return FeedPage(values[0] as Int, values[1] as String?, values[2] as String, values[3] as List<SearchableItem>, values[4] as FeedMeta?)
    }

    override fun values(value: FeedPage): Array<Any?> = arrayOf(value.schemaVersion, value.version, value.baseUrl, value.items, value.meta)
}
