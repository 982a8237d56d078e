package unnamed;

/** Stand-in for foundation's Column measure policy (not served); names the node "Column". */
public final class nl extends hv0 {
    public nl() {
        super("Column");
    }
}
