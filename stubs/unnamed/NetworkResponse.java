package unnamed;

/**
 * Stand-in for the image loader's cached NetworkResponse (Coil, not served): code, sent and
 * received times in ms, headers, body and delegate.
 */
public final class NetworkResponse {
    public final int code;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final NetworkHeaders headers;
    public final Object body;
    public final Object delegate;

    public NetworkResponse(int code, long sentAt, long receivedAt, NetworkHeaders headers, Object body, Object delegate) {
        this.code = code;
        this.sentRequestAtMillis = sentAt;
        this.receivedResponseAtMillis = receivedAt;
        this.headers = headers;
        this.body = body;
        this.delegate = delegate;
    }
}
