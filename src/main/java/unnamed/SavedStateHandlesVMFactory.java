package unnamed;

import kotlin.reflect.KClass;

/**
 * The factory of the saved-state handles view model (lifecycle-viewmodel-savedstate's
 * initializer of SavedStateHandlesVM).
 */
public final class SavedStateHandlesVMFactory {

    public final Object create(KClass modelClass, CreationExtras extras) {
        return new SavedStateHandlesVM();
    }
}
