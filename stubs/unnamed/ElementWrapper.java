package unnamed;

/** Stand-in for a Compose UI modifier element wrapping an ModifierElement (Android Compose UI is not served). */
public final class ElementWrapper implements Modifier {
    public final ModifierElement a;

    public ElementWrapper(ModifierElement a) {
        this.a = a;
    }
}
