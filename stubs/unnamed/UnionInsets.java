package unnamed;

/** Stand-in for foundation's UnionInsets (not served): the union of two insets, kept only. */
public final class UnionInsets implements WindowInsets {
    public final WindowInsets first;
    public final WindowInsets second;

    public UnionInsets(WindowInsets first, WindowInsets second) {
        this.first = first;
        this.second = second;
    }
}
