// Stand-in for OkHttp's MediaType (short name): wraps a real okhttp3.MediaType.
package unnamed;

import java.nio.charset.Charset;

public final class cw0 {
    public final okhttp3.MediaType mediaType;

    public cw0(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The charset the media type names, or the given default (charset(default)). */
    public Charset a(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof cw0 && ((cw0) o).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }
}
