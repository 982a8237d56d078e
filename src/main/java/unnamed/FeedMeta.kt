/*
 * Defines the feed's holiday record and a serializer for it that reads and writes its four fields
 * by position through ModelSerializer. The names array, childSerializers, build and values must
 * list the fields in the same order, since element i of each is matched to element i of the
 * others.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** The next holiday the feed knows of: notes name it by key; date and altDate are ISO yyyy-MM-dd. */
data class FeedMeta(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val date: String,
    @JvmField val altDate: String?,
)

/**
 * The required mask 7 is binary 111, so key, name and date (bits 0 to 2) must be present, and
 * altDate (bit 3) is optional and decodes to null when absent.
 */
object FeedMetaSerializer : ModelSerializer<FeedMeta>(
    "com.fairfieldflavor.app.FeedMeta", arrayOf("key", "name", "date", "altDate"), 7
) {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable)

    override fun build(seen: IntArray, values: Array<Any?>): FeedMeta {
        requireFields(seen)
        // requireFields has already rejected input missing any of the first three fields, so only
        // the fourth value can be null here.
        return FeedMeta(values[0] as String, values[1] as String, values[2] as String, values[3] as String?)
    }

    override fun values(value: FeedMeta): Array<Any?> = arrayOf(value.key, value.name, value.date, value.altDate)
}
