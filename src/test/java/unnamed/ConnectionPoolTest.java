/*
 * Covers ConnectionPool's two roles: built from a serial descriptor it sets the bits of element
 * slots past the descriptor's count, and built from a task scheduler it hands out pooled
 * connections, reports connections whose call references were cleared, and evicts them in cleanup.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import org.junit.Test;

public class ConnectionPoolTest {
    @Test
    public void marksBitsPastTheDescriptorsElements() {
        ConnectionPool five = new ConnectionPool(new PluginGeneratedSerialDescriptor("A", null, 5), null);
        // Five elements use bits 0 to 4, so every higher bit of the first word is set: ~0x1F.
        assertEquals(~0x1FL, five.keepAliveNanos);
        ConnectionPool many = new ConnectionPool(new PluginGeneratedSerialDescriptor("B", null, 130), null);
        assertEquals(0L, many.keepAliveNanos);
        // 130 elements fill the first word and the next, leaving bits 128 and 129 of the last, so
        // the extra words are 0 and ~0x3.
        assertArrayEquals(new long[] {0L, ~0x3L}, (long[]) many.connections);
    }

    @Test
    public void acquiresAnEligibleConnectionAndReportsALeak() {
        ConnectionPool pool = new ConnectionPool(new TaskScheduler(null));
        Address address = new Address("https://a/");
        Connection connection = new Connection(new Route(address));
        ((ConcurrentLinkedQueue<Connection>) pool.connections).add(connection);
        Call call = new Call(null);
        // The same call is refused with the last flag true and accepted with it false; a second
        // call is then refused.
        assertFalse(pool.acquire(address, call, null, true));
        assertTrue(pool.acquire(address, call, null, false));
        assertSame(connection, call.connection);
        assertFalse(pool.acquire(address, new Call(null), null, false));

        List<String> reports = new ArrayList<>();
        LeakLog.INSTANCE.logger.addHandler(new Handler() {
            public void publish(LogRecord r) { reports.add(r.getMessage()); }
            public void flush() { }
            public void close() { }
        });
        // Clearing the call's reference leaves the connection with no live allocation.
        connection.callReferences.get(0).clear();
        long now = 400_000_000_000L;
        assertEquals(0, pool.countAllocations(connection, now));
        assertTrue(connection.noNewExchanges);
        // The leak marks the connection for no new exchanges and backdates its idle time to 100e9
        // ns, 300 s before now.
        assertEquals(100_000_000_000L, connection.idleAtNanos);
        assertEquals("A connection to https://a/ was leaked. Did you forget to close a response body?", reports.get(0));
    }

    @Test
    public void cleanupEvictsALeakedConnectionAndKeepsOneInUse() {
        TaskScheduler scheduler = new TaskScheduler(null);
        ConnectionPool pool = new ConnectionPool(scheduler);
        ConcurrentLinkedQueue<Connection> connections = (ConcurrentLinkedQueue<Connection>) pool.connections;
        Connection leaked = new Connection(new Route(new Address("https://a/")));
        Connection inUse = new Connection(new Route(new Address("https://b/")));
        connections.add(leaked);
        connections.add(inUse);
        new Call(null).attachConnection(leaked);
        leaked.callReferences.get(0).clear();
        Call call = new Call(null);
        call.attachConnection(inUse);
        // Two runs: the first evicts the leaked connection, the second leaves the one in use and
        // its call attachment alone.
        for (int run = 0; run < 2; run++) {
            ((TaskQueue) pool.taskRunner).schedule((Task) pool.cleanupTask);
            scheduler.runTask(scheduler.awaitTaskToRun());
            assertEquals(List.of(inUse), new ArrayList<>(connections));
        }
        assertSame(inUse, call.connection);
    }
}
