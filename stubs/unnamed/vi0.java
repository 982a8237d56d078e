package unnamed;

/** Stand-in for Compose UI's clip modifier (not served): nothing is drawn, so it returns the modifier. */
public final class vi0 {

    public static nw0 i(nw0 modifier, oo1 shape) {
        return modifier;
    }
}
