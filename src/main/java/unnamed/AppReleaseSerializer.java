/*
 * Serializes VersionInfo as a structure of three required elements: code as a long, then name and
 * url as strings. deserialize reads elements in whatever order the decoder yields them, records
 * each one seen as a bit, and passes that mask with the values to VersionInfo's constructor.
 * serialize always writes all three in index order. The descriptor built in the static block is
 * shared by both directions and fixes the element indices.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppReleaseSerializer implements GeneratedSerializer<VersionInfo> {
    public static final AppReleaseSerializer INSTANCE = new AppReleaseSerializer();
    /**
     * Element order code, name, url gives indices 0, 1, 2, which deserialize, serialize and
     * childSerializers all depend on; false marks each element as not optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.fairfieldflavor.app.AppRelease", INSTANCE, 3);
        generated.addElement("code", false);
        generated.addElement("name", false);
        generated.addElement("url", false);
        descriptor = generated;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public VersionInfo deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Bit k is set once element k is read, e.g. input holding only code and url yields 1 | 4 =
        // 5.
        int bitMask = 0;
        boolean decoding = true;
        String name = null;
        String url = null;
        // Elements missing from the input keep these defaults: 0 for code and null for name and
        // url.
        long code = 0L;

        while (decoding) {
            int index = input.decodeElementIndex(descriptor2);
            // -1 means the decoder has no more elements; any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            if (index != -1) {
                if (index == 0) {
                    code = input.decodeLongElement(descriptor2, 0);
                    bitMask = 1 | bitMask;
                } else if (index == 1) {
                    name = input.decodeStringElement(descriptor2, 1);
                    bitMask = bitMask | 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    url = input.decodeStringElement(descriptor2, 2);
                    bitMask = bitMask | 4;
                }
            } else {
                decoding = false;
            }
        }

        input.endStructure(descriptor2);
        return new VersionInfo(bitMask, code, name, url);
    }

    @Override
    public void serialize(Encoder encoder, VersionInfo value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeLongElement(descriptor2, 0, value.code);
        output.encodeStringElement(descriptor2, 1, value.name);
        output.encodeStringElement(descriptor2, 2, value.url);
        output.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
