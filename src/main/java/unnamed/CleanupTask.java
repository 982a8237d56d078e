package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The pool's cleanup run: recounts the allocations of every pooled connection, which reports and
 * drops leaked calls.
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
        for (Connection connection : (ConcurrentLinkedQueue<Connection>) pool.connections) {
            synchronized (connection) {
                pool.countAllocations(connection, now);
            }
        }
        return -1L;
    }
}
