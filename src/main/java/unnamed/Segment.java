package unnamed;

/**
 * A segment of a concurrent linked list (the library's Segment): id is its id; isRemoved() tells whether
 * it has been removed, and remove() unlinks it.
 */
public abstract class Segment extends ConcurrentLinkedListNode {
    public final long id;

    public Segment(long id) {
        this.id = id;
    }

    public abstract boolean isRemoved();

    public abstract void remove();
}
