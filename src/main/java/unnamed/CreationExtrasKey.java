package unnamed;

/**
 * Merged keys of creation extras (lifecycle-viewmodel's CreationExtras.Key objects): 7 the saved
 * state registry owner, 8 the view-model store owner, 9 the default arguments. A key is found by
 * identity.
 */
public final class CreationExtrasKey {
    public final byte kind;

    public CreationExtrasKey(byte variant) {
        this.kind = variant;
    }
}
