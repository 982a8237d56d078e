package unnamed;

/**
 * Stand-in for a Compose UI MeasurePolicy (Box's; Row's and Column's extend it): nothing is
 * measured, the policy only names the kind of the node it is set on.
 */
public class MeasurePolicy {
    public final String kind;

    public MeasurePolicy(String kind) {
        this.kind = kind;
    }
}
