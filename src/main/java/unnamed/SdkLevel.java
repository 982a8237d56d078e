package unnamed;

/**
 * value is the Android SDK level read reflectively from android.os.Build.VERSION.SDK_INT, or null
 * when it cannot be read (off Android).
 */
public final class SdkLevel {
    public static final Integer value;

    static {
        Integer sdk;
        try {
            sdk = Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (Throwable e) {
            sdk = null;
        }
        value = sdk;
    }

    private SdkLevel() {
    }
}
