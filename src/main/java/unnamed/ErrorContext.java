package unnamed;

import java.util.List;

/**
 * Builds the composition trace of a failed operation from where it worked in the slot table.
 */
public interface ErrorContext {
    List buildTrace(OpLocation location, SlotEditor slots);
}
