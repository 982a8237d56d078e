/*
 * Static helpers that each throw one unchecked exception type, with the given message where one is
 * taken.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The outlined throw helpers. Each throws; callers still write a return after the call.
 */
public final class IllegalStates {

    /**
     * The private constructor means no instance can be made.
     */
    private IllegalStates() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /**
     * This throws Kotlin's exception for a when expression that matched no branch.
     */
    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
