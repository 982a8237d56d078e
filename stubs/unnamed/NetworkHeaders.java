package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the image loader's NetworkHeaders (Coil, not served): lowercase names to their
 * values.
 */
public final class NetworkHeaders {
    public final Map<String, List<String>> headers;

    public NetworkHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }
}
