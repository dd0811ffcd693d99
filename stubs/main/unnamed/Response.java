// Stand-in for OkHttp's Response (long name; short name pf1 points here): wraps a real okhttp3.Response.
package unnamed;

import java.io.Closeable;

public class Response implements Closeable {
    public final okhttp3.Response response;
    public final int code;
    public final String message;
    /** Null only for responses that carry no body. */
    public final ResponseBody body;

    public Response(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.message = response.message();
        okhttp3.ResponseBody raw = response.body();
        this.body = raw == null ? null : new ResponseBody(raw);
    }

    /** 2xx */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public String header(String name) {
        return response.header(name);
    }

    /** The last value of the header, or null. */
    public static String headerOf(Response response, String name) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        if (body != null) body.close();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
