// Stand-in for androidx.activity.result.ActivityResultLauncher as rememberLauncherForActivityResult makes it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Launches its contract. For a permission request (Borders kind 2) it asks the activity for the
 * permission and hands the callback whether it is granted now (on the main looper). For OpenDocument it starts
 * the system's picker, and the activity's result hands the callback the picked Uri.
 */
public class Launcher {
    public final Context context;
    public final Borders contract;
    public Object callback;
    private static final java.util.Map<Integer, Launcher> started = new java.util.HashMap<>();
    private static int requestCode = 0x6b1;

    public Launcher(Context context, Borders contract, Object callback) {
        this.context = context;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        launch(input, null);
    }

    public void launch(Object input, Object options) {
        if (contract != null && contract.kind == Borders.REQUEST_PERMISSION && input instanceof String) {
            final String permission = (String) input;
            Activity activity = findActivity(context);
            boolean granted = context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted && activity != null) {
                activity.requestPermissions(new String[]{permission}, 0x6b1);
            }
            final Boolean result = context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            new Handler(Looper.getMainLooper()).post(() -> Callbacks.call(callback, result));
        } else if (contract != null && contract.kind == Borders.OPEN_DOCUMENT) {
            started.put(++requestCode, this);
            findActivity(context).startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input), requestCode);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Callbacks.call(callback, null));
        }
    }

    /** The result of an activity a launcher started (HostActivity.onActivityResult). */
    public static void deliver(int requestCode, int resultCode, Intent data) {
        Launcher launcher = started.remove(requestCode);
        if (launcher != null) Callbacks.call(launcher.callback, resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
    }

    static Activity findActivity(Context c) {
        while (c != null) {
            if (c instanceof Activity) return (Activity) c;
            if (!(c instanceof ContextWrapper)) return null;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
