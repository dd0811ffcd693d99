// Stand-in for OkHttp's OkHttpClient (long name; short name t21 points here): wraps a real okhttp3.OkHttpClient.
package unnamed;

public class HttpClient {
    public final okhttp3.OkHttpClient okHttp;

    public HttpClient() {
        this(new HttpClientBuilder());
    }

    public HttpClient(HttpClientBuilder builder) {
        this.okHttp = builder.toOkHttp().build();
    }

    public HttpClient(okhttp3.OkHttpClient okHttp) {
        this.okHttp = okHttp;
    }
}
