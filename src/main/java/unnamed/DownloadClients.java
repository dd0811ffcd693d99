package unnamed;

/**
 * The HTTP clients of the update check and download. defaultClient answers small JSON requests;
 * downloadClient waits longer between bytes and speaks HTTP/1.1 only, for the big APK.
 */
public final class DownloadClients {
    public static final HttpClient defaultClient;
    public static final HttpClient downloadClient;

    static {
        HttpClientBuilder small = new HttpClientBuilder();
        small.connectTimeout(10L);
        small.readTimeout(20L);
        defaultClient = new HttpClient(small);

        HttpClientBuilder big = new HttpClientBuilder();
        big.connectTimeout(15L);
        big.readTimeout(60L);
        big.protocols(java.util.Collections.singletonList(okhttp3.Protocol.HTTP_1_1));
        downloadClient = new HttpClient(big);
    }

    private DownloadClients() {
    }
}
