/*
 * Class with two uses, chosen by the constructor. One is a connection pool: connections sit in a
 * concurrent queue, acquire attaches a call to the first eligible one while holding its lock, and
 * countAllocations prunes and reports leaked call references. The other is a per-element mark-bit
 * set built from a serial descriptor, with the first 64 bits in keepAliveNanos and the rest in a
 * long array.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ConnectionPool {
    public static final long[] EMPTY_LONGS = new long[0];
    public final Object taskRunner;
    public final Object cleanupTask;
    public final Serializable connections; // queue of pooled connections, or the upper mark words when built from a descriptor
    public long keepAliveNanos;

    public ConnectionPool(SerialDescriptor descriptor, Function2 keepAliveDuration) {
        this.taskRunner = descriptor;
        this.cleanupTask = keepAliveDuration;

        // one mark bit per element; bits past the element count start out set
        int size = descriptor.getElementsCount();
        if (size <= 64) {
            // For 3 elements, -(1L << 3) sets bits 3 to 63 and leaves bits 0 to 2 clear. Exactly
            // 64 elements leave every bit clear, because Java would reduce a shift of 64 to a
            // shift of 0.
            this.keepAliveNanos = size != 64 ? -(1L << size) : 0L;
            this.connections = EMPTY_LONGS;
        } else {
            this.keepAliveNanos = 0L;
            // Array words cover the elements after the first 64. For 130 elements, 129 >>> 6 gives
            // 2 words, and 130 & 63 gives 2, so data[1] has bits 2 to 63 set.
            int initialCapacity = (size - 1) >>> 6;
            long[] data = new long[initialCapacity];
            int remainder = size & 63;
            if (remainder != 0) {
                data[initialCapacity - 1] = -(1L << remainder);
            }
            this.connections = data;
        }
    }

    public ConnectionPool(TaskScheduler taskRunner) {
        // The pool form starts with a five-minute keep-alive and gets its task queue from the
        // scheduler.
        this.keepAliveNanos = TimeUnit.MINUTES.toNanos(5L);
        this.taskRunner = taskRunner.newQueue();
        this.cleanupTask = new CleanupTask(this, Strings.appendFinish(new StringBuilder(), HttpUtil.NAME, " ConnectionPool"));
        this.connections = new ConcurrentLinkedQueue<Connection>();
    }

    /**
     * Attaches the call to the first eligible pooled connection, holding that connection's lock
     * during the check. With multiplexedOnly, connections without a multiplexer are skipped.
     */
    public final boolean acquire(Address address, Call call, ArrayList routes, boolean multiplexedOnly) {
        Iterator<Connection> iterator = ((ConcurrentLinkedQueue<Connection>) this.connections).iterator();
        while (iterator.hasNext()) {
            Connection connection = iterator.next();
            synchronized (connection) {
                if (multiplexedOnly && connection.multiplexer == null) {
                    continue;
                }
                if (connection.isEligible(address, routes)) {
                    call.attachConnection(connection);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the number of live call references on the connection. Each reference whose referent
     * was collected is reported as a leak with its recorded stack trace, removed, and stops the
     * connection from taking new exchanges. i is not advanced after a removal because the next
     * reference shifts into slot i.
     */
    public final int countAllocations(Connection connection, long now) {
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        ArrayList references = connection.callReferences;

        int i = 0;
        while (i < references.size()) {
            Reference reference = (Reference) references.get(i);
            if (reference.get() != null) {
                i++;
                continue;
            }
            CallReference callReference = (CallReference) reference;
            String message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?";
            LeakLog.INSTANCE.reportLeak(callReference.callStackTrace, message);

            references.remove(i);
            connection.noNewExchanges = true;
            if (references.isEmpty()) {
                // When the last reference was leaked, the idle time is moved back by the whole
                // keep-alive, and 0 is returned at once.
                connection.idleAtNanos = now - this.keepAliveNanos;
                return 0;
            }
        }
        return references.size();
    }
}
