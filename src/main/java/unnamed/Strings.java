package unnamed;

/**
 * The string building helpers the shrinker outlined from string templates and data-class
 * toString methods.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Starts a toString text: a + b + c + d + e, left open for more fields.
     */
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /**
     * Appends the last value and the closing text, and returns the whole text.
     */
    public static String appendFinish(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
