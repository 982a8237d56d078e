package unnamed;

/** Stand-in for an unknown library wrapper: a delegate around another DelegateValue, kept in delegate. */
public class DelegateWrapper implements DelegateValue {
    public final DelegateValue delegate;

    public DelegateWrapper(DelegateValue delegate) {
        this.delegate = delegate;
    }
}
