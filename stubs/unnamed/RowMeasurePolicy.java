package unnamed;

/** Stand-in for foundation's Row measure policy (not served); names the node "Row". */
public final class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy() {
        super("Row");
    }
}
