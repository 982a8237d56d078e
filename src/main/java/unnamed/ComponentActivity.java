package unnamed;

import android.app.Activity;

/**
 * An activity that owns a view-model store and a saved-state registry (androidx.activity's
 * ComponentActivity): getViewModelStore() is its store, getSavedStateRegistry() its registry.
 */
public class ComponentActivity extends Activity implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory, SavedStateRegistryOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final StateRegistry savedStateRegistry = new StateRegistry();

    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }
}
