package unnamed;

/**
 * The creation-extras key of the view model's own key string (lifecycle-viewmodel's
 * VIEW_MODEL_KEY).
 */
public final class ViewModelKey {
    public static final Object VIEW_MODEL_KEY = new Object();

    private ViewModelKey() {
    }
}
