package unnamed;

/**
 * One-argument callback that takes any object and returns a result.
 */
public interface Composable extends LambdaBase {
    Object apply(Object obj);
}
