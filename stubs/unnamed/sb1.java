package unnamed;

/** Stand-in for a Compose UI modifier element wrapping an a7 (Android Compose UI is not served). */
public final class sb1 implements nw0 {
    public final a7 a;

    public sb1(a7 a) {
        this.a = a;
    }
}
