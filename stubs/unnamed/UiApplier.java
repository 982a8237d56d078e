/*
 * Keeps children in plain UiNode lists.
 */
package unnamed;

import androidx.compose.runtime.AbstractApplier;

/** Stand-in for Compose UI's UiApplier (not served): applies the runtime's changes to plain UiNodes. */
public final class UiApplier extends AbstractApplier<UiNode> {

    public UiApplier(UiNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, UiNode instance) {
        getCurrent().children.add(index, instance);
        instance.parent = getCurrent();
    }

    /**
     * Empty, unlike Compose UI's, which inserts here rather than top-down.
     */
    @Override
    public void insertBottomUp(int index, UiNode instance) {
    }

    @Override
    public void remove(int index, int count) {
        remove(getCurrent().children, index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        move(getCurrent().children, from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().children.clear();
    }
}
