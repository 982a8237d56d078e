package unnamed;

/**
 * The creation-extras key of the Application (lifecycle-viewmodel's APPLICATION_KEY).
 */
public final class ApplicationKey {
    public static final Object APPLICATION_KEY = new Object();

    private ApplicationKey() {
    }
}
