package unnamed;

import androidx.compose.runtime.OpaqueKey;

/**
 * Object keys of the runtime's own groups.
 */
public final class GroupKeys {
    /** Object key of a composition-context reference group (key 206). */
    public static final Object reference = new OpaqueKey("reference");
}
