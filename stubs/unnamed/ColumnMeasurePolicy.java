package unnamed;

/** Stand-in for foundation's Column measure policy (not served); names the node "Column". */
public final class ColumnMeasurePolicy extends MeasurePolicy {
    public ColumnMeasurePolicy() {
        super("Column");
    }
}
