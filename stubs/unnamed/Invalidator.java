package unnamed;

/**
 * Stand-in for Compose UI merged lambdas of the vector tree. Variant 23 is a group's child
 * invalidate listener: the group takes the child's colours into account and passes the
 * invalidation on to its own listener.
 */
public final class Invalidator implements Composable {
    public final Object target;
    public final byte kind;

    public Invalidator(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object node) {
        switch (this.kind) {
            default:
                VGroup group = (VGroup) this.target;
                group.updateFlags((VNode) node);
                Composable parent = group.getParent();
                if (parent != null) {
                    parent.apply(node);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
