package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.IOException;
import kotlin.Unit;

import org.json.JSONObject;

/**
 * The fetch of the latest-version JSON (kind 2), run by VersionCheckCoroutine on a background
 * dispatcher. GET https://updates.example/latest.json answers {"code", "name", "url", "size",
 * "sha256", "notes"}; the result is that object when its code is above this app's version code,
 * else null (this is the newest). A failed request throws IOException.
 */
public final class LatestReleaseFetch extends SuspendLambda {
    public static final String LATEST_URL = "https://updates.example/latest.json";

    public final Context context;
    public final int kind;

    public LatestReleaseFetch(Context context, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LatestReleaseFetch) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LatestReleaseFetch(context, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            return fetchIfNewer(context);
        } catch (Throwable thrown) {
            throw Sneaky.<RuntimeException>rethrow(thrown);
        }
    }

    /** The installed version code (0 when the package cannot be read). */
    public static long installedCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (Exception e) {
            return 0L;
        }
    }

    public static JSONObject fetchLatest() throws IOException, org.json.JSONException {
        RequestBuilder requestBuilder = new RequestBuilder(4);
        requestBuilder.url(LATEST_URL);
        Request2 request = requestBuilder.build();
        Response response = new RealCall(DownloadClients.defaultClient, request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("updates.example answered " + response.code + ".");
            }
            String raw = response.body != null ? response.body.string() : "";
            return new JSONObject(raw);
        } finally {
            response.close();
        }
    }

    public static JSONObject fetchIfNewer(Context context) throws IOException, org.json.JSONException {
        JSONObject latest = fetchLatest();
        return latest.optLong("code") > installedCode(context) ? latest : null;
    }
}
