/*
 * Supplies a float on each call to getValue, which takes no arguments.
 */
package unnamed;

public interface FloatSupplier {
    float getValue();
}
