package unnamed;

/** Stand-in for an unknown library wrapper: a delegate around another yn1, kept in a. */
public class zn1 implements yn1 {
    public final yn1 a;

    public zn1(yn1 a) {
        this.a = a;
    }
}
