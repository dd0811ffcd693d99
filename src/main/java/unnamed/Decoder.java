package unnamed;

/**
 * Decodes raw bytes in place for DecodingInputStream: buffer[offset, offset + count) holds raw
 * bytes; the first n of them are turned into decoded bytes, and n (0..count) is returned. The raw
 * bytes after them stay pending until more input arrives.
 */
public interface Decoder {
    int decode(int offset, int count, byte[] buffer);
}
