package unnamed;

/** Stand-in for a Compose UI modifier element wrapping a ModifierElement (Android Compose UI is not served). */
public final class ElementWrapper implements Modifier {
    public final ModifierElement element;

    public ElementWrapper(ModifierElement element) {
        this.element = element;
    }
}
