package unnamed;

/** Stand-in for Compose UI's Alignment values (not served): a name only, as nothing is laid out. */
public final class le {
    public final String name;

    public le(String name) {
        this.name = name;
    }
}
