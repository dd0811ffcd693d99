// Stand-in for AndroidX biometric's FingerprintDialogFragment: the fingerprint icon, the help/error text, their colours and the delayed reset to the idle state.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

public class FingerprintFragment extends HostedFragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final IconState iconState = new IconState();
    public ImageView fingerprintIcon;
    public TextView errorView;
    public int colorError = Color.RED;
    public int colorHint = Color.GRAY;
    /** Puts the dialog back to its idle state: icon state 1 and the hint colour. */
    public final Runnable resetRunnable = () -> {
        new FingerprintStateObserver(this, 0).onChanged(1);
        handler.removeCallbacks(this.resetRunnable);
    };

    /** The context of the hosting activity, or null while not attached. */
    public Context getContext() {
        return host != null ? host.activity : null;
    }

    /** The state the fingerprint icon shows (0 none, 1 fingerprint, 2 error, 3 authenticated). */
    public static final class IconState {
        public int state;
    }
}
