// Stand-in for okio.ByteString (an immutable run of bytes), as BufferedSink writes it.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteBlock {
    private final byte[] data;

    public ByteBlock(byte[] data) {
        this.data = data.clone();
    }

    public static ByteBlock encodeUtf8(String text) {
        return new ByteBlock(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteBlock && Arrays.equals(((ByteBlock) o).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[size=").append(data.length).append(" hex=");
        for (byte b : data) sb.append(String.format("%02x", b));
        return sb.append(']').toString();
    }
}
