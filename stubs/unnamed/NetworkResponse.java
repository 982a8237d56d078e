package unnamed;

/**
 * Stand-in for the image loader's cached NetworkResponse (Coil, not served): code, sent and
 * received times in ms, headers, body and delegate.
 */
public final class NetworkResponse {
    public final int a;
    public final long b;
    public final long c;
    public final NetworkHeaders d;
    public final Object e;
    public final Object f;

    public NetworkResponse(int code, long sentAt, long receivedAt, NetworkHeaders headers, Object body, Object delegate) {
        this.a = code;
        this.b = sentAt;
        this.c = receivedAt;
        this.d = headers;
        this.e = body;
        this.f = delegate;
    }
}
