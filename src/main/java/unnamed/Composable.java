/*
 * A Function1 whose invoke forwards its argument to apply and returns apply's result, so
 * implementers only write apply.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Composable extends Function1 {
    Object apply(Object obj);

    @Override
    default Object invoke(Object obj) {
        return apply(obj);
    }
}
