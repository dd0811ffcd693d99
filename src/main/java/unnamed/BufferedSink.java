/*
 * Declares a ByteSink that is also a WritableByteChannel, whose write methods for bytes, numbers
 * and UTF-8 text return the sink so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends ByteSink, WritableByteChannel {
    BufferedSink write(byte[] source);

    @Override
    void flush();

    BufferedSink writeByte(int b);

    BufferedSink y(ByteBlock byteString);

    BufferedSink writeInt(int i);

    BufferedSink f(long j);

    BufferedSink writeShort(int s);

    BufferedSink writeUtf8(String string);
}
