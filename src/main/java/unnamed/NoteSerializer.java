/*
 * Encodes and decodes Note through ModelSerializer by position. Index 0 is text, 1 is until and 2
 * is holiday, and this order holds in the names given to super, in childSerializers, in build and
 * in values, so all four must change together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class NoteSerializer extends ModelSerializer<Note> {
    public static final NoteSerializer INSTANCE = new NoteSerializer();

    private NoteSerializer() {
        super("com.fairfieldflavor.app.Note", new String[]{"text", "until", "holiday"}, 1);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Only text uses the non-null string serializer. until and holiday share one nullable
        // serializer, so a null in either is written and read back as null.
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, text, text};
    }

    @Override
    protected Note build(int[] seen, Object[] values) {
        // The constructor fails on a missing text.
        return new Note(seen[0], (String) values[0], (String) values[1], (String) values[2]);
    }

    @Override
    protected Object[] values(Note value) {
        return new Object[]{value.text, value.until, value.holiday};
    }
}
