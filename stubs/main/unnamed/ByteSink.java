// Stand-in for okio.Sink: where bytes are written, flushed and closed.
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    /** Writes byteCount bytes of source from offset. */
    void write(byte[] source, int offset, int byteCount);

    @Override
    void flush();

    @Override
    void close();

    /** The timeout this sink applies to its writes. */
    okio.Timeout timeout();
}
