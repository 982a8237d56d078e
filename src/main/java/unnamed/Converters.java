/*
 * Shared kotlinx.serialization list serializers, one for lists of strings and one for lists of
 * ints, reusable across calls.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public abstract class Converters {
    public static final ArrayListSerializer stringConverter = new ArrayListSerializer(StringSerializer.INSTANCE);
    public static final ArrayListSerializer intConverter = new ArrayListSerializer(IntSerializer.INSTANCE);
}
