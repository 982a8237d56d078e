package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A view-model provider (lifecycle-viewmodel's ViewModelProvider): get(class, key) gives the view
 * model the store keeps under key when it is of that class, else one the factory makes, then
 * kept under key.
 */
public final class ViewModelProvider {
    private final ViewModelStore store;
    private final SavedStateHandlesVMFactory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, SavedStateHandlesVMFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final Object get(KClass modelClass, String key) {
        Object viewModel = store.map.get(key);
        if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(viewModel)) {
            return viewModel;
        }
        viewModel = factory.create(modelClass, extras);
        store.map.put(key, viewModel);
        return viewModel;
    }
}
