package unnamed;

import org.tukaani.xz.SeekableInputStream;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** A file channel as XZ for Java's seekable input, so the xz index (and unpacked size) can be read. */
public final class ChannelInput extends SeekableInputStream {
    public final FileChannel channel;
    private final byte[] one = new byte[1];

    public ChannelInput(FileChannel channel) {
        this.channel = channel;
    }

    @Override
    public int read() throws IOException {
        int n = read(one, 0, 1);
        return n < 0 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        return channel.read(ByteBuffer.wrap(buf, off, len));
    }

    @Override
    public long length() throws IOException {
        return channel.size();
    }

    @Override
    public long position() throws IOException {
        return channel.position();
    }

    @Override
    public void seek(long pos) throws IOException {
        if (pos < 0) {
            throw new IOException("Negative seek position");
        }
        channel.position(pos);
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }
}
