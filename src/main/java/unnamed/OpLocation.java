package unnamed;

/**
 * The group an operation works in and, when known, its slot within the group.
 */
public final class OpLocation {
    public final int group;
    public final Integer dataIndex;

    public OpLocation(int group, Integer dataIndex) {
        this.group = group;
        this.dataIndex = dataIndex;
    }
}
