package unnamed;

/** Stand-in for foundation's UnionInsets (not served): the union of two insets, kept only. */
public final class x32 implements x72 {
    public final x72 first;
    public final x72 second;

    public x32(x72 first, x72 second) {
        this.first = first;
        this.second = second;
    }
}
