/*
 * Checks that a PeekSource reads bytes ahead from a buffered upstream without consuming them, and
 * refuses to read once the upstream itself has been read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import org.junit.Test;

public class PeekSourceTest {
    @Test
    public void readsAheadWithoutConsumingThenRefusesOnceUpstreamIsRead() throws Exception {
        BufferedSource upstream = Okio.buffer(Okio.source(new ByteArrayInputStream("hello".getBytes())));
        PeekSource peek = new PeekSource(upstream);
        Buffer sink = new Buffer();
        assertEquals(3, peek.read(sink, 3));
        // Only two of the five bytes remain, so a request for 8 returns 2; the read after that
        // reports end of stream with -1.
        assertEquals(2, peek.read(sink, 8));
        assertEquals(-1, peek.read(sink, 8));
        assertEquals("hello", sink.readUtf8());
        // The upstream still holds all five bytes. Reading two of them moves it past the peeked
        // position, after which the peek is expected to throw.
        assertEquals("he", upstream.readUtf8(2));
        assertThrows(IllegalStateException.class, () -> peek.read(new Buffer(), 1));
    }
}
