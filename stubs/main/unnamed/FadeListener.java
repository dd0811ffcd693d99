// Stand-in for AndroidX core's ViewPropertyAnimatorListener, chosen by kind.
package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Kind 2 (NanoFlasher in its action-mode role): when the action mode's bar has faded out it is hidden,
 * its popup closed and the window asked to lay out its insets again.
 */
public class FadeListener {
    public final int kind;
    public final Object owner;

    public FadeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onAnimationStart(View view) {
    }

    public void onAnimationEnd(View view) {
        if (kind != 2) {
            return;
        }
        ActivityDelegate delegate = (ActivityDelegate) ((NanoFlasher) owner).delegate;
        if (delegate.contextView != null) {
            delegate.contextView.setVisibility(View.GONE);
            if (delegate.popup != null) {
                delegate.popup.dismiss();
            } else {
                ViewParent parent = delegate.contextView.getParent();
                if (parent instanceof View) {
                    ViewInsets.requestApplyInsets((View) parent);
                }
            }
        }
        if (delegate.fadeAnimator != null) {
            delegate.fadeAnimator.setListener(null);
        }
        delegate.fadeAnimator = null;
        ViewInsets.requestApplyInsets(delegate.subDecor);
    }

    public void onAnimationCancel(View view) {
    }
}
