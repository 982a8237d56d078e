package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.functions.Function2;

/**
 * The real runtime-saveable SaveableStateHolder, reached from Kotlin: SaveableStateProvider is its
 * SaveableStateProvider in the lowered form Kotlin cannot call.
 */
public final class SaveableStateHolderBridge {
    public final SaveableStateHolder holder;

    public SaveableStateHolderBridge(SaveableStateHolder holder) {
        this.holder = holder;
    }

    public final void SaveableStateProvider(Object key, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }
}
