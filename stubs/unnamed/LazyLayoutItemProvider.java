package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for foundation's LazyLayoutItemProvider (not served): composes the item at index. */
public interface LazyLayoutItemProvider {
    void Item(int index, Object key, Composer composer, int changed);
}
