/*
 * Composes the Scaffold's content with the captured padding object, unless the composer may skip
 * this group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Merged lambda group; variant 3 composes Scaffold's content with its padding. */
public final class ScaffoldContent implements Function2 {
    public final Function3 content;
    public final MutablePaddingValues padding;
    public final byte kind;

    public ScaffoldContent(Function3 content, MutablePaddingValues padding, int kind) {
        this.content = content;
        this.padding = padding;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        Composer c = (Composer) composer;
        int changed = (Integer) changedObj;
        // When changed & 3 equals 2 and the low bit is clear (for example changed 2),
        // shouldExecute may return false and the group is skipped. Otherwise content is called
        // with changed 0.
        if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
            content.invoke(padding, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
