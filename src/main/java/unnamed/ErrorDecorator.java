package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Attaches the composition trace to a failure as a suppressed exception; the failure itself is
 * left as it is.
 */
public final class ErrorDecorator {

    private ErrorDecorator() {
    }

    public static void decorate(Throwable failure, Function0 trace) {
        failure.addSuppressed(new IllegalStateException("Composition trace: " + trace.invoke()));
    }
}
