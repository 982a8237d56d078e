package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The pool's cleanup run: recounts the allocations of every pooled connection, which reports and
 * drops leaked calls, and evicts each connection without calls that has been idle for the
 * keep-alive.
 */
public final class CleanupTask extends Task {
    public final ConnectionPool pool;

    public CleanupTask(ConnectionPool pool, String name) {
        super(name);
        this.pool = pool;
    }

    @Override
    public long runOnce() {
        long now = System.nanoTime();
        Iterator<Connection> iterator = ((ConcurrentLinkedQueue<Connection>) pool.connections).iterator();
        while (iterator.hasNext()) {
            Connection connection = iterator.next();
            synchronized (connection) {
                if (pool.countAllocations(connection, now) == 0 && now - connection.idleAtNanos >= pool.keepAliveNanos) {
                    iterator.remove();
                }
            }
        }
        return -1L;
    }
}
