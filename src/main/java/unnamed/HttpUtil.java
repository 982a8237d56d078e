/*
 * Holds a fixed client name string and one shared zero-length byte array.
 */
package unnamed;

/**
 * Shared HTTP constants.
 */
public final class HttpUtil {
    public static final String NAME = "OkHttp";
    public static final byte[] EMPTY_BYTES = new byte[0];

    private HttpUtil() {
    }
}
