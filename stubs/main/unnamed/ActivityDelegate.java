// Stand-in for AndroidX appcompat's AppCompatDelegateImpl: the parts its action mode uses.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

public class ActivityDelegate {
    public Window window;
    public ViewGroup subDecor;
    /** The action mode's bar, and the popup it sits in when the window has no room for it. */
    public View contextView;
    public PopupWindow popup;
    public Runnable showPopupRunnable;
    public ViewAnimator fadeAnimator;
    public ActionModeBase actionMode;

    public ActivityDelegate(Window window) {
        this.window = window;
    }
}
