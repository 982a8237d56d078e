package unnamed;

/**
 * The extras with no values (lifecycle-viewmodel's CreationExtras.Empty).
 */
public final class CreationExtrasEmpty {
    public static final CreationExtras INSTANCE = new CreationExtras();

    private CreationExtrasEmpty() {
    }
}
