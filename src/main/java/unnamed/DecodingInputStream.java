/*
 * Wraps an input stream so that bytes reach the caller only after a Decoder has released them,
 * keeping raw and decoded data in one 4096-byte buffer. read(byte[],int,int) hands out decoded
 * bytes, then refills from the source and asks the decoder how many raw bytes are ready; read()
 * and available() work on that same state. A failed source read is stored and rethrown by every
 * later read and available call, and after close() they throw StreamClosedException instead.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class DecodingInputStream extends InputStream {

    public static final int INITIAL_OFFSET = 0;
    public InputStream source;
    public final Decoder decoder;
    public final byte[] buffer;
    /**
     * The buffer holds buf_count decoded bytes starting at buf_offset, directly followed by
     * buf_pending raw bytes the decoder has not yet released.
     */
    public int buf_offset;
    public int buf_count;
    public int buf_pending;
    public boolean eof;
    public IOException pending_error;
    public final byte[] byteArray;

    public DecodingInputStream(InputStream source, Decoder decoder) {

        super();
        this.source = source;
        this.decoder = decoder;
        buffer = new byte[4096];
        buf_offset = INITIAL_OFFSET;
        buf_count = 0;
        buf_pending = 0;
        eof = false;
        pending_error = null;
        byteArray = new byte[1];
    }

    @Override
    public final int available() {
        try {
            if (source == null) {
                throw new StreamClosedException("Stream closed");
            }
            if (pending_error != null) {
                throw pending_error;
            }
            // Counts only decoded bytes already buffered; pending raw bytes and unread source data
            // are left out.
            return buf_count;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        InputStream s = source;
        if (s != null) {
            try {
                s.close();
            } finally {
                // Cleared in finally so the stream counts as closed even if the source's close
                // throws.
                source = null;
            }
        }
    }

    @Override
    public final int read(byte[] buf, int offset, int count) {
        try {
            int total_read;
            if (offset < 0
                    || count < 0
                    || offset + count < 0
                    || offset + count > buf.length) {
                throw new IndexOutOfBoundsException();
            }
            if (count == 0) {
                return 0;
            }
            if (source == null) {
                throw new StreamClosedException("Stream closed");
            }
            if (pending_error != null) {
                throw pending_error;
            }
            total_read = 0;
            try {
                while (true) {
                    // If count is still positive after this copy, buf_count has fallen to zero, so
                    // the refill below always starts decoding at buf_offset.
                    int amount = Math.min(buf_count, count);
                    System.arraycopy(buffer, buf_offset, buf, offset, amount);
                    buf_offset += amount;
                    buf_count -= amount;
                    offset += amount;
                    count -= amount;
                    total_read += amount;
                    // Move the remaining data to the front once the buffer end is reached
                    if (buf_offset + buf_count + buf_pending == 4096) {
                        int remaining = buf_count + buf_pending;
                        System.arraycopy(buffer, buf_offset, buffer, 0, remaining);
                        buf_offset = 0;
                    }
                    if (count == 0 || eof) {
                        break;
                    }
                    int write_ofs = buf_offset + buf_count + buf_pending;
                    int avail = 4096 - write_ofs;
                    int n = source.read(buffer, write_ofs, avail);
                    if (n == -1) {
                        eof = true;
                        // At end of input, raw bytes the decoder never released are handed out
                        // undecoded.
                        buf_count = buf_pending;
                        buf_pending = 0;
                    } else {
                        buf_pending += n;
                        // The result is taken as how many bytes at buf_offset are now ready; the
                        // rest stay pending for the next refill.
                        buf_count = decoder.decode(buf_offset, buf_pending, buffer);
                        buf_pending -= buf_count;
                    }
                }
            } catch (IOException e) {
                pending_error = e;
                throw e;
            }
            // Getting zero bytes while count is above zero only happens after end of input, so -1
            // marks end of stream.
            return total_read > 0 ? total_read : -1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read() {
        byte[] arr = byteArray;
        int n = read(arr, 0, 1);
        if (n == -1) {
            return -1;
        } else {
            // Masked so byte values come back as 0 to 255, which keeps -1 free for end of stream.
            return arr[0] & 0xFF;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
