package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for foundation's LazyGridScope (not served; also named sn0): section adds one item
 * (item$default; bit 1 of mask means the key was left out), items adds count items. As the grid's
 * item provider, Item composes item index, all of them at once as nothing is measured.
 */
public final class ContentScope implements LazyLayoutItemProvider {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> contents = new ArrayList<>();
    private final ArrayList<Integer> indices = new ArrayList<>();

    public static void section(ContentScope scope, Object key, Object span, Object content, int mask) {
        scope.keys.add((mask & 1) != 0 ? null : key);
        scope.contents.add(content);
        scope.indices.add(-1);
    }

    public void items(int count, Function1 key, Function1 contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            keys.add(key == null ? null : key.invoke(i));
            contents.add(itemContent);
            indices.add(i);
        }
    }

    public int size() {
        return contents.size();
    }

    /** The item's key, or its position when it has none (the lazy layouts' default key). */
    public Object keyAt(int index) {
        Object key = keys.get(index);
        return key != null ? key : index;
    }

    @Override
    public void Item(int index, Object key, Composer composer, int changed) {
        int itemIndex = indices.get(index);
        if (itemIndex < 0) {
            ((Function3) contents.get(index)).invoke(this, composer, 0);
        } else {
            ((Function4) contents.get(index)).invoke(this, itemIndex, composer, 0);
        }
    }
}
