package unnamed;

import java.util.LinkedHashMap;

/**
 * A saved-state registry (savedstate's SavedStateRegistry): the providers registered by key;
 * getSavedStateProvider(key) gives the one under key, or null.
 */
public final class StateRegistry {
    public final LinkedHashMap providers = new LinkedHashMap();

    public final SavedStateProvider getSavedStateProvider(String key) {
        return (SavedStateProvider) providers.get(key);
    }
}
