/*
 * Reads through a FixedLengthSource over an okio Buffer and counts completions on the Exchange.
 * Completion comes once, on close after the declared length has been read. Bytes beyond the
 * declared length raise a ProtocolException, which is also handed to the exchange.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.net.ProtocolException;
import okio.Buffer;
import org.junit.Test;

public class FixedLengthSourceTest {
    @Test
    public void passesItsLengthAndCompletesOnce() throws Exception {
        Exchange exchange = new Exchange();
        FixedLengthSource source = new FixedLengthSource(exchange, new Buffer().writeUtf8("abcdef"), 6);
        Buffer sink = new Buffer();
        // Asking for 4 of the 6 bytes returns 4, and there is no completion because 2 bytes are
        // still expected.
        assertEquals(4, source.read(sink, 4));
        assertEquals(0, exchange.completions);
        assertEquals(2, source.read(sink, 10));
        // Once all 6 bytes are consumed, a further read reports end of stream with -1.
        assertEquals(-1, source.read(sink, 10));
        source.close();
        assertEquals(1, exchange.completions);
        assertEquals("abcdef", sink.readUtf8());
    }

    @Test
    public void failsOnExtraBytes() {
        Exchange exchange = new Exchange();
        FixedLengthSource source = new FixedLengthSource(exchange, new Buffer().writeUtf8("abcdef"), 4);
        // The declared length is 4 but the buffer holds 6, so a 10-byte read throws instead of
        // returning a short count.
        ProtocolException e = assertThrows(ProtocolException.class, () -> source.read(new Buffer(), 10));
        assertEquals("expected 4 bytes but received 6", e.getMessage());
        assertSame(e, exchange.failure);
        assertEquals(1, exchange.completions);
    }
}
