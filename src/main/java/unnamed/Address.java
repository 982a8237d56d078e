package unnamed;

/**
 * Where a connection goes, by URL.
 */
public final class Address {
    public final String url;

    public Address(String url) {
        this.url = url;
    }
}
