/*
 * Holds the arguments of one ItemStateHolder call and replays them when the runtime invokes it
 * with a composer. This lets the state holder's scope recompose alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ItemStateHolder's restart: composes it again with the arguments it was first given. */
public final class ItemStateHolderRestart implements Function2<Composer, Integer, Unit> {
    public final LazyLayoutItemProvider provider;
    public final Object stateHolder;
    public final int index;
    public final Object key;
    public final int changed;

    public ItemStateHolderRestart(LazyLayoutItemProvider provider, Object stateHolder, int index, Object key, int changed) {
        this.provider = provider;
        this.stateHolder = stateHolder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the force bit so the replayed call does not skip, and
        // updateChangedFlags adjusts the rest of the flags recorded from the original call.
        // provider, stateHolder, index and key are passed back unchanged, so the same item is
        // composed under the same key.
        CommonUtils.INSTANCE.ItemStateHolder(provider, stateHolder, index, key, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
