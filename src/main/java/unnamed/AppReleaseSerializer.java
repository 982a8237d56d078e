package unnamed;

public final class AppReleaseSerializer implements SerializerSpec {
    public static final AppReleaseSerializer INSTANCE = new AppReleaseSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The element order sets the indices decoded below: code 0, name 1, url 2.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.fairfieldflavor.app.AppRelease", INSTANCE, 3);
        generated.addElement("code", false);
        generated.addElement("name", false);
        generated.addElement("url", false);
        descriptor = generated;
    }

    @Override
    public Deserializer[] childSerializers() {
        // The order must match the descriptor elements: a long, then two strings.
        return new Deserializer[]{LongCodec.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        CompositeInput input = decoder.beginStructure(descriptor2);
        int bitMask = 0;
        boolean decoding = true;
        String name = null;
        String url = null;
        long code = 0L;

        // Reads until decodeElementIndex returns -1 at the end of the structure. Fields may come
        // in any order.
        while (decoding) {
            int index = input.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    code = input.decodeLong(descriptor2, 0);
                    // Each field sets its own bit: code 1, name 2, url 4. All three present gives
                    // 7.
                    bitMask = 1 | bitMask;
                } else if (index == 1) {
                    name = input.decodeString(descriptor2, 1);
                    bitMask = bitMask | 2;
                } else if (index != 2) {
                    // An index outside 0..2 aborts decoding.
                    throw new UnknownFieldError(index);
                } else {
                    url = input.decodeString(descriptor2, 2);
                    bitMask = bitMask | 4;
                }
            } else {
                decoding = false;
            }
        }

        // endStructure must run after the loop and before the object is built.
        input.endStructure(descriptor2);
        // Absent fields are passed on as null or 0, and only bitMask shows which ones were read.
        return new VersionInfo(bitMask, code, name, url);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
