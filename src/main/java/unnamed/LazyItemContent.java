/*
 * Composes a lazy layout's item at a fixed index and key through the provider, or skips when
 * nothing has changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A lazy layout item's content: the item provider composes the item at index with its key. */
public final class LazyItemContent implements Function2 {
    public final int index;
    public final LazyLayoutItemProvider provider;
    public final Object key;

    public LazyItemContent(int index, LazyLayoutItemProvider provider, Object key) {
        this.index = index;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        Composer c = (Composer) composer;
        int changed = (Integer) changedObj;
        // The item runs unless the low two changed bits equal 2. With changed 2 the runtime may
        // skip, and with changed 3 the force bit makes it run.
        if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The provider receives 0 as its changed flags, so it decides for itself whether its
            // content changed.
            provider.Item(index, key, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
