// Stand-in for OkHttp's OkHttpClient.Builder (long name; AlertSync's short name s21 points here): settings turned into a real okhttp3.OkHttpClient.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HttpClientBuilder {
    /** Milliseconds, as OkHttp keeps them; 10 s is OkHttp's default. */
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;
    /** Null keeps OkHttp's default protocols. */
    public List<okhttp3.Protocol> protocols;

    public HttpClientBuilder() {
    }

    /** Seconds to the int milliseconds OkHttp keeps; throws for a negative or too large value. */
    public static int toMillis(long seconds) {
        if (seconds < 0) throw new IllegalArgumentException("timeout < 0");
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout too large.");
        if (millis == 0 && seconds > 0) throw new IllegalArgumentException("timeout too small.");
        return (int) millis;
    }

    public HttpClientBuilder connectTimeout(long seconds) {
        this.connectTimeout = toMillis(seconds);
        return this;
    }

    public HttpClientBuilder readTimeout(long seconds) {
        this.readTimeout = toMillis(seconds);
        return this;
    }

    public HttpClientBuilder writeTimeout(long seconds) {
        this.writeTimeout = toMillis(seconds);
        return this;
    }

    /**
     * Each entry is an okhttp3.Protocol or anything whose toString() is a protocol id such as
     * "http/1.1" (okhttp3.Protocol.get parses it).
     */
    public HttpClientBuilder protocols(List<?> list) {
        ArrayList<okhttp3.Protocol> out = new ArrayList<>();
        for (Object p : list) {
            if (p instanceof okhttp3.Protocol) {
                out.add((okhttp3.Protocol) p);
            } else {
                try {
                    out.add(okhttp3.Protocol.get(String.valueOf(p)));
                } catch (java.io.IOException e) {
                    throw new IllegalArgumentException("Unknown protocol: " + p, e);
                }
            }
        }
        // OkHttp rejects a list holding HTTP/1.0 or lacking HTTP/1.1 (unless h2 prior knowledge only)
        this.protocols = out;
        return this;
    }

    public okhttp3.OkHttpClient.Builder toOkHttp() {
        okhttp3.OkHttpClient.Builder b = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        if (protocols != null) b.protocols(protocols);
        // The setting (read per request, as clients outlive a run) points every host at this
        // machine's stand-in, which speaks plain http and learns the host asked for from X-Original-Host.
        b.addInterceptor(chain -> {
            okhttp3.Request r = chain.request();
            String server = System.getProperty("owner.server");
            if (server == null || server.isEmpty()) return chain.proceed(r);
            okhttp3.HttpUrl target = okhttp3.HttpUrl.get("http://" + server + "/");
            okhttp3.HttpUrl url = r.url().newBuilder().scheme("http").host(target.host()).port(target.port()).build();
            return chain.proceed(r.newBuilder().url(url).header("X-Original-Host", r.url().host()).build());
        });
        return b;
    }
}
