package unnamed;

import java.io.InputStream;

/**
 * An opened image: the stream of unpacked bytes, the unpacked size (null when unknown) and the
 * handle that closes the stream and everything under it.
 */
public final class ImageSource {
    public final InputStream stream;
    public final Long size;
    public final CompletionCallback handle;

    public ImageSource(InputStream stream, Long size, CompletionCallback handle) {
        this.stream = stream;
        this.size = size;
        this.handle = handle;
    }
}
