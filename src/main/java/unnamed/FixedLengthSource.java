/*
 * Source wrapper that passes reads through and counts bytes against an expected content length; -1
 * means no limit. It reports the body complete to the Exchange at most once. That happens at end
 * of stream, on reaching the length, on close, or on an I/O failure.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class FixedLengthSource extends ForwardingSource {
    public final long contentLength;
    public boolean closed;
    public boolean completed;
    public boolean firstRead;
    public final Exchange finder;
    public long totalBytesRead;

    public FixedLengthSource(Exchange finder, Source delegate, long contentLength) {
        super(delegate);
        this.finder = finder;
        this.contentLength = contentLength;
        this.firstRead = true;
        if (contentLength == 0) {
            // A zero-length body is already complete before any read.
            complete(null);
        }
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            super.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    /**
     * Returns the exception for the caller to throw. If completion already happened, that is the
     * given one unchanged. Otherwise it is whatever bodyComplete returns for it.
     */
    public final IOException complete(IOException error) {
        if (this.completed) {
            return error;
        }
        this.completed = true;
        if (error == null && this.firstRead) {
            this.firstRead = false;
        }
        return this.finder.bodyComplete(true, false, error);
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (this.closed) {
            IllegalStates.throwIllegalState("closed");
            return 0L;
        }
        try {
            long bytesRead = this.delegate().read(sink, byteCount);
            if (this.firstRead) {
                this.firstRead = false;
            }
            if (bytesRead == -1) {
                complete(null);
                return -1L;
            }
            // With a limit of 10, reads of 4 and then 6 give a total of 10 and complete the body.
            // A further 3 bytes give 13 and fail with "expected 10 bytes but received 13".
            long total = this.totalBytesRead + bytesRead;
            long limit = this.contentLength;
            if (limit == -1 || total <= limit) {
                this.totalBytesRead = total;
                if (total == limit) {
                    complete(null);
                }
                return bytesRead;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("expected ");
            sb.append(limit);
            sb.append(" bytes but received ");
            sb.append(total);
            throw new ProtocolException(sb.toString());
        } catch (IOException e) {
            // The ProtocolException above also lands here, so any read failure passes through
            // complete before it is rethrown unchecked.
            throw sneakyThrow(complete(e));
        }
    }

    // rethrows a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
