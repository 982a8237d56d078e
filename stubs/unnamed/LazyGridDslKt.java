package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for foundation's LazyVerticalGrid (not served): runs content on a ContentScope and
 * composes every item under one grid node, each through CommonUtils.ItemStateHolder with its key.
 */
public final class LazyGridDslKt {
    static final MeasurePolicy GRID = new MeasurePolicy("LazyVerticalGrid");

    public static void LazyVerticalGrid(GridCellsAdaptive columns, Modifier modifier, Object state, PaddingValues contentPadding, SpacedAligned verticalArrangement,
                         SpacedAligned horizontalArrangement, Object flingBehavior, boolean reverseLayout, Object overscroll,
                         Function1 content, Composer composer, int changed) {
        ContentScope scope = new ContentScope();
        content.invoke(scope);
        SaveableStateHolderBridge stateHolder = new SaveableStateHolderBridge(SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0));
        UiNode.begin(composer, GRID, null, null, modifier);
        for (int i = 0; i < scope.size(); i++) {
            CommonUtils.INSTANCE.ItemStateHolder(scope, stateHolder, i, scope.keyAt(i), composer, 0);
        }
        composer.endNode();
    }
}
