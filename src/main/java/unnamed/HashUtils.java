package unnamed;

/**
 * The outlined step of a generated hashCode: folds one more field into the running hash.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int mix(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
