package unnamed;

/** Stand-in for Compose UI's Alignment values (not served): a name only, as nothing is laid out. */
public final class Alignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }
}
