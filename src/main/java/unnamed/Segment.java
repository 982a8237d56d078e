package unnamed;

/**
 * A segment of a concurrent linked list (the library's Segment): d is its id; c() tells whether
 * it has been removed, and d() unlinks it.
 */
public abstract class Segment extends ConcurrentLinkedListNode {
    public final long d;

    public Segment(long id) {
        this.d = id;
    }

    public abstract boolean c();

    public abstract void d();
}
