package unnamed;

/**
 * A segment of a concurrent linked list (the library's Segment): d is its id; c() tells whether
 * it has been removed, and d() unlinks it.
 */
public abstract class Segment extends ConcurrentLinkedListNode {
    public final long id;

    public Segment(long id) {
        this.id = id;
    }

    public abstract boolean isRemoved();

    public abstract void remove();
}
