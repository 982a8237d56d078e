package unnamed;

import java.lang.reflect.Method;

/**
 * addSuppressed is Throwable.addSuppressed looked up reflectively, or null where the platform has none.
 */
public final class AddSuppressedMethod {
    public static final Method addSuppressed;

    static {
        Method method;
        try {
            method = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            method = null;
        }
        addSuppressed = method;
    }

    private AddSuppressedMethod() {
    }
}
