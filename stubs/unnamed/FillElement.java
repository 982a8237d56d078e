package unnamed;

/** Stand-in for foundation's FillElement (fillMaxWidth / fillMaxSize, not served): a named element. */
public final class FillElement implements Modifier {
    public final String name;

    public FillElement(String name) {
        this.name = name;
    }
}
