// Stand-in for OkHttp's Request (long name; short name zd points here): wraps a real okhttp3.Request.
package unnamed;

public class Request2 {
    public final okhttp3.Request request;

    public Request2(okhttp3.Request request) {
        this.request = request;
    }

    public String url() {
        return request.url().toString();
    }

    public String header(String name) {
        return request.header(name);
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
