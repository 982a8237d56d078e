package unnamed;

/**
 * j: the creation-extras key of the Application (lifecycle-viewmodel's APPLICATION_KEY).
 */
public final class m62 {
    public static final Object j = new Object();

    private m62() {
    }
}
