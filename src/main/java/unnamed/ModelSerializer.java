package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The body shared by the feed models' serializers, in AppReleaseSerializer's pattern: one element per
 * field in declaration order, a bit per element read (element i is bit i % 32 of word i / 32), and a
 * model built from the values read, absent ones null. Only the first 32 elements can be required.
 */
public abstract class ModelSerializer<T> implements GeneratedSerializer<T> {
    private final SerialDescriptor descriptor;
    private final int required;

    protected ModelSerializer(String serialName, String[] names, int required) {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, this, names.length);
        for (int i = 0; i < names.length; i++) {
            generated.addElement(names[i], i >= 32 || (required & (1 << i)) == 0);
        }
        this.descriptor = generated;
        this.required = required;
    }

    /** Builds the model from the seen bits and the values read. */
    protected abstract T build(int[] seen, Object[] values);

    /** The model's values in element order. */
    protected abstract Object[] values(T value);

    /** Fails naming every required element that was not read. */
    protected final void requireFields(int[] seen) {
        if ((seen[0] & required) != required) {
            PluginExceptionsKt.throwMissingFieldException(seen[0], required, descriptor);
        }
    }

    @Override
    public T deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        KSerializer[] children = childSerializers();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Object[] values = new Object[children.length];
        int[] seen = new int[(children.length + 31) / 32];
        while (true) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index < 0 || index >= children.length) {
                throw new UnknownFieldException(index);
            }
            values[index] = input.decodeSerializableElement(descriptor2, index, children[index], values[index]);
            seen[index >> 5] |= 1 << (index & 31);
        }
        input.endStructure(descriptor2);
        return build(seen, values);
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        SerialDescriptor descriptor2 = getDescriptor();
        KSerializer[] children = childSerializers();
        Object[] values = values(value);
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Absent (null) values are left out, as they decode back to null.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                output.encodeSerializableElement(descriptor2, i, children[i], values[i]);
            }
        }
        output.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
