package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's SubcomposeMeasureScope (not served): subcompose composes the slot's
 * content in place, in a group keyed by the slot, as nothing is measured.
 */
public final class SubcomposeScope {
    public final Composer composer;

    public SubcomposeScope(Composer composer) {
        this.composer = composer;
    }

    public void subcompose(Object slotId, Function2 content) {
        composer.startMovableGroup(slotId.hashCode(), slotId);
        content.invoke(composer, 0);
        composer.endMovableGroup();
    }
}
