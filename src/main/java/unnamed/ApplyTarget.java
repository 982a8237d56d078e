package unnamed;

/**
 * What an InvokeOp applies its callback to.
 */
public interface ApplyTarget {
}
