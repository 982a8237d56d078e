package unnamed;

/**
 * A provider registered in a StateRegistry (savedstate's SavedStateRegistry.SavedStateProvider).
 */
public interface SavedStateProvider {
}
