/*
 * An okio Source that reads ahead in an upstream BufferedSource's buffer without consuming it,
 * keeping its own byte position. It records the buffer's head segment and that segment's pos, and
 * read fails once upstream has consumed bytes and moved them. close only marks this source closed
 * and leaves upstream open.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

public final class PeekSource implements Source {
    public final BufferedSource upstream;
    public final Buffer buffer;
    public Segment peekedSegment;
    public int peekedPos;
    public long position;
    public boolean closed;

    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        Segment head = buffer.head;
        this.peekedSegment = head;
        // -1 marks a buffer that was empty at creation; until data arrives the validity check is
        // skipped, and read then fills both fields.
        this.peekedPos = head != null ? head.pos : -1;
    }

    @Override
    public Timeout timeout() {
        return upstream.timeout();
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            IllegalStates.throwIllegalArgument(Strings.concatLong("byteCount < 0: ", byteCount));
            return 0;
        }
        // closed ^ true equals !closed, so reads after close throw.
        if (!(closed ^ true)) {
            IllegalStates.throwIllegalState("closed");
            return 0;
        }
        Segment segment = this.peekedSegment;
        Buffer data = this.buffer;
        if (segment != null && (segment != data.head || peekedPos != data.head.pos)) {
            IllegalStates.throwIllegalState("Peek source is invalid because upstream source was used");
            return 0;
        }
        if (byteCount == 0) return 0;
        // Asks upstream to hold position + 1 bytes; false means none remain past position, so -1
        // ends the stream.
        if (!upstream.request(position + 1)) {
            return -1;
        }
        if (this.peekedSegment == null && data.head != null) {
            this.peekedSegment = data.head;
            this.peekedPos = data.head.pos;
        }
        // E.g. position 10, buffer size 14, byteCount 8: 4 bytes are copied and position becomes
        // 14.
        long toCopy = Math.min(byteCount, data.size() - position);
        this.buffer.copyTo(sink, position, toCopy);
        position += toCopy;
        return toCopy;
    }
}
