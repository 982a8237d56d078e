package unnamed;

/**
 * A call that takes a pooled connection; the connection holds it weakly together with where it
 * was made.
 */
public final class Call {
    public final Object callStackTrace;
    public Connection connection;

    public Call(Object callStackTrace) {
        this.callStackTrace = callStackTrace;
    }

    public final void attachConnection(Connection connection) {
        this.connection = connection;
        connection.callReferences.add(new CallReference(this, callStackTrace));
    }
}
