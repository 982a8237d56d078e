package unnamed;

import java.util.LinkedHashMap;

/**
 * A saved-state registry (savedstate's SavedStateRegistry): the providers registered by key;
 * s(key) gives the one under key, or null.
 */
public final class StateRegistry {
    public final LinkedHashMap providers = new LinkedHashMap();

    public final tj1 s(String key) {
        return (tj1) providers.get(key);
    }
}
