package unnamed;

import android.os.Bundle;

/**
 * The provider of saved-state handles (lifecycle-viewmodel-savedstate's SavedStateHandlesProvider):
 * performRestore() restores, once, the state it was created with into state, which holds one bundle per handle key.
 */
public final class SavedStateHandlesProvider implements SavedStateProvider {
    private final Bundle restoredState;
    private boolean restored;
    public Bundle state;

    public SavedStateHandlesProvider(Bundle restoredState) {
        this.restoredState = restoredState;
    }

    public final void performRestore() {
        if (!restored) {
            state = restoredState;
            restored = true;
        }
    }
}
