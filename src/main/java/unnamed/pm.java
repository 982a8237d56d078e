package unnamed;

import android.app.Activity;

/**
 * An activity that owns a view-model store and a saved-state registry (androidx.activity's
 * ComponentActivity): a() is its store, b() its registry.
 */
public class pm extends Activity implements o62, db0, vj1 {
    private final tt0 viewModelStore = new tt0();
    private final StateRegistry savedStateRegistry = new StateRegistry();

    public final tt0 a() {
        return viewModelStore;
    }

    @Override
    public final StateRegistry b() {
        return savedStateRegistry;
    }
}
