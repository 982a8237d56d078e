package unnamed;

/**
 * b: the extras with no values (lifecycle-viewmodel's CreationExtras.Empty).
 */
public final class is {
    public static final js b = new js();

    private is() {
    }
}
