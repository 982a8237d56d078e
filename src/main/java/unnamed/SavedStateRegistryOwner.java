package unnamed;

/**
 * An owner of a saved-state registry (savedstate's SavedStateRegistryOwner): getSavedStateRegistry() is its registry.
 */
public interface SavedStateRegistryOwner {
    StateRegistry getSavedStateRegistry();
}
