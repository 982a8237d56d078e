package unnamed;

/** Stand-in for an unknown library type: a value that may be a delegate wrapper (DelegateWrapper) or the target (DelegateTarget). */
public interface DelegateValue {
}
