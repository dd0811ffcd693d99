// Stand-in for OkHttp's ResponseBody (long name; short name rf1 points here): wraps a real okhttp3.ResponseBody.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class ResponseBody implements Closeable {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public okio.BufferedSource source() {
        return body.source();
    }

    /** -1 when unknown. */
    public long contentLength() {
        return body.contentLength();
    }

    /** The whole body decoded with its charset (UTF-8 by default); closes the body. */
    public String string() throws IOException {
        return body.string();
    }

    public byte[] bytes() throws IOException {
        return body.bytes();
    }

    @Override
    public void close() {
        body.close();
    }
}
