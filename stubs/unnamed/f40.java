package unnamed;

/** Stand-in for foundation's FillElement (fillMaxWidth / fillMaxSize, not served): a named element. */
public final class f40 implements nw0 {
    public final String name;

    public f40(String name) {
        this.name = name;
    }
}
