package unnamed;

/** Stand-in for an unknown library type: the target a chain of DelegateWrapper delegates ends at. */
public class DelegateTarget implements DelegateValue {
}
