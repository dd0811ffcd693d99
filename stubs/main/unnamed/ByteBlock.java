// Stand-in for okio.ByteString (an immutable run of bytes), as BufferedSink writes it.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteBlock {
    private final byte[] data;

    public ByteBlock(byte[] data) {
        this.data = data.clone();
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        return data.clone();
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
        // Always full hex with size; okio shows readable text as text, truncates long hex.
        StringBuilder sb = new StringBuilder("[size=").append(data.length).append(" hex=");
        for (byte b : data) sb.append(String.format("%02x", b));
        return sb.append(']').toString();
    }
}
