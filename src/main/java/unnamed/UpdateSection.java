/*
 * Draws the update controls from shared state and starts the two background jobs behind them. The
 * check button calls UpdateState.start and then launches VersionCheckCoroutine. The update row
 * appears only once UpdateState.latest returns a release, and clicking it calls download, which
 * runs UpdateDownloader on its own thread and posts the outcome to the main thread. downloading,
 * UpdateState and DownloadProgress are the state that drawing reads, so each redraw reflects how
 * the jobs are going.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import kotlin.Unit;

import org.json.JSONObject;

/**
 * The home screen's update part: "Check for updates", the check's message, and the newer version's
 * download when there is one; the downloaded APK goes to the system installer.
 */
public final class UpdateSection {
    /** True while UpdateDownloader runs. */
    public static final ValueHolder downloading = MutableState.mutableStateOf(Boolean.FALSE);

    private UpdateSection() {
    }

    public static void UpdateSection(Context context, Composer c) {
        boolean checking = Boolean.TRUE.equals(UpdateState.checking.getValue());
        c.emitText(checking ? "Checking for updates…" : "Check for updates",
                AppLockScreens.clickable(0, () -> {
                    // Checking again at click time means a second click during a running check
                    // starts nothing, even if the label has not redrawn yet.
                    if (!Boolean.TRUE.equals(UpdateState.checking.getValue())) {
                        UpdateState.start();
                        Coroutines.launch(c.getComposition(), null, new VersionCheckCoroutine(true, context, null));
                    }
                    return Unit.INSTANCE;
                }, Modifier.INSTANCE, "Check for updates", true));
        Object message = UpdateState.message.getValue();
        if (message != null) c.emitText(message.toString(), Modifier.INSTANCE);
        JSONObject latest = UpdateState.latest();
        if (latest == null) return;
        boolean busy = Boolean.TRUE.equals(downloading.getValue());
        String title = "Update to " + latest.optString("name");
        c.emitText(busy ? "Downloading…" : title, AppLockScreens.clickable(0, () -> {
            // The flag is checked again at click time, so a click that lands before the row
            // redraws as disabled starts no second download.
            if (!Boolean.TRUE.equals(downloading.peek())) download(context, latest);
            return Unit.INSTANCE;
        }, Modifier.INSTANCE, title, !busy));
        String status = (String) DownloadProgress.statusText.getValue();
        // An empty status text hides the progress line entirely.
        if (!status.isEmpty()) c.emitText(status + " · " + DownloadProgress.getPercent() + "%", Modifier.INSTANCE);
    }

    /** Runs UpdateDownloader (mode 1) on a background thread; the APK it returns goes to the installer. */
    static void download(Context context, JSONObject latest) {
        // The flag, the progress and the old message are reset before the worker starts, so the
        // next redraw already shows Downloading… with no stale message.
        downloading.setValue(Boolean.TRUE);
        DownloadProgress.reset();
        UpdateState.finish(null);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object result;
            try {
                result = new UpdateDownloader(context, latest, null, 1).invokeSuspend(Unit.INSTANCE);
            } catch (Throwable t) {
                // Any failure, errors included, becomes the result, so it is reported through the
                // same main-thread post instead of ending the thread silently.
                result = t;
            }
            Object done = result;
            main.post(() -> {
                downloading.setValue(Boolean.FALSE);
                if (done instanceof File) {
                    // ApkProvider serves the file from the cache's "updates" folder.
                    Uri uri = Uri.parse("content://" + context.getPackageName() + ".apk/" + ((File) done).getName());
                    context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, ApkProvider.TYPE)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    // Any result that is not a File ends as a message: the throwable's message, or
                    // otherwise Log2.lastShown.
                    UpdateState.finish(done instanceof Throwable ? ((Throwable) done).getMessage() : Log2.lastShown);
                }
            });
        }, "update-download").start();
    }
}
