package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** A place's happy hour, brunch, lunch or kids rule. */
data class RuleResult(
    /** Seven days, Monday first, each a list of [start, end] minutes; null when the rule has no set times. */
    @JvmField val hoursByDay: List<List<List<Int>>>?,
    /** Days (Monday = 0) the rule holds on without set times. */
    @JvmField val extraDays: List<Int>?,
    @JvmField val note: String?,
    /** TRUE when the place is cheaper at lunch instead of having timed specials. */
    @JvmField val matched: Boolean?,
)

object RuleResultSerializer : ModelSerializer<RuleResult>(
    "com.fairfieldflavor.app.RuleResult", arrayOf("hoursByDay", "extraDays", "note", "matched"), 0
) {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(ListSerializer(ListSerializer(Int.serializer()))).nullable,
        ListSerializer(Int.serializer()).nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun build(seen: IntArray, values: Array<Any?>) =
        RuleResult(values[0] as List<List<List<Int>>>?, values[1] as List<Int>?, values[2] as String?, values[3] as Boolean?)

    override fun values(value: RuleResult): Array<Any?> = arrayOf(value.hoursByDay, value.extraDays, value.note, value.matched)
}
