package unnamed;

/** Stand-in for foundation's Row measure policy (not served); names the node "Row". */
public final class ui1 extends hv0 {
    public ui1() {
        super("Row");
    }
}
