/*
 * Holds a photo's url and serializes it as a record with one field named url.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A place's photo. */
data class PlacePhoto(@JvmField val url: String)

object PlacePhotoSerializer : ModelSerializer<PlacePhoto>("com.fairfieldflavor.app.PlacePhoto", arrayOf("url"), 1) {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun build(seen: IntArray, values: Array<Any?>): PlacePhoto {
        // requireFields runs on seen before values[0] is cast. The cast is to a non-null String,
        // so a null there throws.
        requireFields(seen)
        return PlacePhoto(values[0] as String)
    }

    override fun values(value: PlacePhoto): Array<Any?> = arrayOf(value.url)
}
