package unnamed;

import androidx.compose.runtime.Composer;

/** Merged static helpers. s: the outlined node update of the composite key hash and its reconcile. */
public final class c40 {

    public static void s(int key, Composer composer, sl setter, Composer sameComposer) {
        la0.B(setter, composer, key);
        la0.A(sameComposer);
    }
}
