/*
 * Builds on demand the list serializer that matches a numeric kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** The list serializers of SearchableItem's list fields, made on first use. */
public final class ListFieldSerializers implements Function0 {
    public final byte kind;

    public ListFieldSerializers(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 24 to 27 each pick one element serializer. Any other value, not only 28, falls to
        // the default and gets the special-hours list serializer.
        switch (this.kind) {
            case 24:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 25:
                // This produces three nested lists, so the JSON must be an array of arrays of
                // arrays of integers, such as [[[1,2]]].
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE)));
            case 26:
                return BuiltinSerializersKt.ListSerializer(Note.Companion.serializer());
            case 27:
                return BuiltinSerializersKt.ListSerializer(ScheduleEntrySerializer.INSTANCE);
            default:
                return BuiltinSerializersKt.ListSerializer(SpecialHoursSerializer.INSTANCE);
        }
    }
}
