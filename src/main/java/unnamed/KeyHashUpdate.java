package unnamed;

import androidx.compose.runtime.Composer;

/** The outlined node update of the composite key hash and its reconcile. */
public final class KeyHashUpdate {

    public static void setCompositeKeyHash(int key, Composer composer, NodeSetter setter, Composer sameComposer) {
        UpdaterFunctions.set(setter, composer, key);
        UpdaterFunctions.reconcile(sameComposer);
    }
}
