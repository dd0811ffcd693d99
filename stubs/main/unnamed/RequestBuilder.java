// Stand-in for OkHttp's Request.Builder (long name; short name nh points here): wraps okhttp3.Request.Builder.
package unnamed;

public class RequestBuilder {
    /** The int the merged class was built with (4 for a request builder); kept, not used. */
    public final int kind;
    public final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    /** Throws IllegalArgumentException for a URL that is not http(s). */
    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public RequestBuilder method(String method, okhttp3.RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public RequestBuilder method(String method, df1 body) {
        return method(method, body == null ? null : body.body);
    }

    public Request2 build() {
        return new Request2(builder.build());
    }
}
