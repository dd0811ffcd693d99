// Stand-in for androidx.activity.result.ActivityResultLauncher as rememberLauncherForActivityResult makes it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Launches its contract. For a permission request (Borders kind 2) it asks the activity for the
 * permission and hands the callback whether it is granted now (on the main looper).
 */
public class Launcher {
    public final Context context;
    public final Borders contract;
    public Object callback;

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
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Callbacks.call(callback, null));
        }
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
