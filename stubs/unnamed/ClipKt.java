package unnamed;

/** Stand-in for Compose UI's clip modifier (not served): nothing is drawn, so it returns the modifier. */
public final class ClipKt {

    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier;
    }
}
