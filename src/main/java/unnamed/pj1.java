package unnamed;

import kotlin.reflect.KClass;

/**
 * The factory of the saved-state handles view model (lifecycle-viewmodel-savedstate's
 * initializer of SavedStateHandlesVM).
 */
public final class pj1 {

    public final Object a(KClass modelClass, js extras) {
        return new rj1();
    }
}
