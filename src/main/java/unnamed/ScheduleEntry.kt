package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * An event or recurring offer of a place. Weekly when it has hours or weekdays; else dated by dates,
 * or by startDate (included) to endDate (excluded).
 */
data class ScheduleEntry(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val note: String?,
    /** Seven days, Monday first, each a list of [start, end] minutes. */
    @JvmField val hours: List<List<List<Int>>>?,
    /** Days (Monday = 0) it is on. */
    @JvmField val weekdays: List<Int>?,
    @JvmField val excludedDates: List<String>?,
    @JvmField val dates: List<String>?,
    @JvmField val startDate: String?,
    @JvmField val endDate: String?,
)

object ScheduleEntrySerializer : ModelSerializer<ScheduleEntry>(
    "com.fairfieldflavor.app.ScheduleEntry",
    arrayOf("title", "subtitle", "note", "hours", "weekdays", "excludedDates", "dates", "startDate", "endDate"), 1
) {
    override fun childSerializers(): Array<KSerializer<*>> {
        val text = String.serializer().nullable
        val texts = ListSerializer(String.serializer()).nullable
        return arrayOf(
            String.serializer(), text, text,
            ListSerializer(ListSerializer(ListSerializer(Int.serializer()))).nullable,
            ListSerializer(Int.serializer()).nullable,
            texts, texts, text, text,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(seen: IntArray, values: Array<Any?>): ScheduleEntry {
        requireFields(seen)
        return ScheduleEntry(
            values[0] as String, values[1] as String?, values[2] as String?, values[3] as List<List<List<Int>>>?,
            values[4] as List<Int>?, values[5] as List<String>?, values[6] as List<String>?, values[7] as String?, values[8] as String?,
        )
    }

    override fun values(value: ScheduleEntry): Array<Any?> = arrayOf(
        value.title, value.subtitle, value.note, value.hours, value.weekdays, value.excludedDates, value.dates, value.startDate, value.endDate,
    )
}
