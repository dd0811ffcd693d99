// Stand-in for OkHttp's Protocol names, as okhttp3.Protocol constants.
package unnamed;

import okhttp3.Protocol;

public final class HttpProtocol {
    public static final Protocol HTTP_1_1 = Protocol.HTTP_1_1;

    private HttpProtocol() {
    }
}
