package unnamed;

import org.tukaani.xz.SeekableInputStream;
import org.tukaani.xz.SeekableXZInputStream;

import java.io.IOException;

/**
 * Unpacks an .xz file (XZ for Java). The stream index at the end of the file gives the unpacked
 * size before any data is read.
 */
public final class XzInputStream extends SeekableXZInputStream {
    public final long uncompressedSize;

    public XzInputStream(SeekableInputStream in) throws IOException {
        super(in);
        this.uncompressedSize = length();
    }
}
