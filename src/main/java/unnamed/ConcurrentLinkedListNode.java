package unnamed;

/**
 * A node of a concurrent linked list (the library's ConcurrentLinkedListNode): next is the
 * following node, or UiUtils.CLOSED_SENTINEL once the list is closed; NEXT_OFFSET is the offset of next
 * for UnsafeHolder.UNSAFE's volatile reads and compare-and-swap.
 */
public abstract class ConcurrentLinkedListNode {
    public static final long NEXT_OFFSET;

    static {
        try {
            NEXT_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ConcurrentLinkedListNode.class.getDeclaredField("next"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object next;
}
