// Stand-in for OkHttp's RealCall (long name; short name kd1 points here): runs the request on the client's real okhttp3 call.
package unnamed;

import java.io.IOException;

public class RealCall {
    public final HttpClient client;
    public final Request2 request;
    public final okhttp3.Call call;

    public RealCall(HttpClient client, Request2 request) {
        this.client = client;
        this.request = request;
        this.call = client.okHttp.newCall(request.request);
    }

    /** Blocks until the headers are in; the body is read from the returned response. */
    public Response execute() throws IOException {
        return new Response(call.execute());
    }

    public void cancel() {
        call.cancel();
    }
}
