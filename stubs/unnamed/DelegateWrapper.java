package unnamed;

/** Stand-in for an unknown library wrapper: a delegate around another DelegateValue, kept in a. */
public class DelegateWrapper implements DelegateValue {
    public final DelegateValue a;

    public DelegateWrapper(DelegateValue a) {
        this.a = a;
    }
}
