package unnamed;

/**
 * Shared converters for strings and ints, each built once.
 */
public abstract class Converters {
    public static final Converter stringConverter = new Converter(StringSpec.INSTANCE);
    public static final Converter intConverter = new Converter(IntSpec.INSTANCE);
}
