package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** A place's hours for one date (e.g. a holiday), replacing that weekday's; no hours means closed. */
data class SpecialHours(
    /** ISO yyyy-MM-dd. */
    @JvmField val date: String,
    /** [start, end] minutes. */
    @JvmField val hours: List<List<Int>>,
    @JvmField val note: String,
)

object SpecialHoursSerializer : ModelSerializer<SpecialHours>(
    "com.fairfieldflavor.app.SpecialHours", arrayOf("date", "hours", "note"), 3
) {
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), ListSerializer(ListSerializer(Int.serializer())), String.serializer())

    @Suppress("UNCHECKED_CAST")
    override fun build(seen: IntArray, values: Array<Any?>): SpecialHours {
        requireFields(seen)
        return SpecialHours(values[0] as String, values[1] as List<List<Int>>, values[2] as String? ?: "")
    }

    override fun values(value: SpecialHours): Array<Any?> = arrayOf(value.date, value.hours, value.note)
}
