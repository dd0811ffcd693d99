/*
 * Updates the fingerprint dialog fragment when an observed value changes: for kind 0 the value is
 * an Integer icon state that picks the icon, may animate it and recolors the error text, and for
 * any other kind it is text put into the error view. Both paths cancel the fragment's pending
 * resetRunnable and post it again 2000 ms later, so the reset only runs after two seconds with no
 * new change.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import net.dallanix.owner.R;

// Observa o estado do ícone (modo 0) e o texto de ajuda (demais modos) do diálogo de digital.
public final class FingerprintStateObserver implements Observer {
    public final int kind;
    public final FingerprintFragment fragment;

    public FingerprintStateObserver(final FingerprintFragment fingerprintFragment, final int kind) {
        this.kind = kind;
        this.fragment = fingerprintFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        final Handler handler = this.fragment.handler;
        switch (this.kind) {
            case 0: {
                final int newState = (Integer) o;
                handler.removeCallbacks(this.fragment.resetRunnable);
                if (this.fragment.fingerprintIcon != null) {
                    // oldState is the last state whose drawable was applied; it only advances when
                    // a drawable is found, so an unhandled pair of states leaves it unchanged.
                    final int oldState = this.fragment.iconState.state;
                    Drawable drawable = null;
                    final Context context = this.fragment.getContext();
                    if (context == null) {
                        Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
                    } else {
                        // Drawable choice by (old, new): (0,1), (2,1) and (1,3) get the
                        // fingerprint icon, (1,2) gets the error icon, and any other pair gets
                        // none; for example old 1 and new 2 gives the error icon.
                        if (oldState != 0 || newState != 1) {
                            if (oldState == 1 && newState == 2) {
                                drawable = context.getDrawable(R.drawable.fingerprint_dialog_error);
                            } else if ((oldState == 2 && newState == 1) || (oldState == 1 && newState == 3)) {
                                drawable = context.getDrawable(R.drawable.fingerprint_dialog_fp_icon);
                            }
                        } else {
                            drawable = context.getDrawable(R.drawable.fingerprint_dialog_fp_icon);
                        }
                    }

                    if (drawable != null) {
                        this.fragment.fingerprintIcon.setImageDrawable(drawable);
                        // Only the 1 to 2 and 2 to 1 swaps animate; 0 to 1 and 1 to 3 set the icon
                        // without animation.
                        if ((oldState != 0 || newState != 1) && ((oldState == 1 && newState == 2) || (oldState == 2 && newState == 1))) {
                            FingerprintAnimations.animate(drawable);
                        }
                        this.fragment.iconState.state = newState;
                    }
                }
                final TextView errorView = this.fragment.errorView;
                if (errorView != null) {
                    // The text turns error-colored only for state 2, and this runs even when there
                    // is no icon view or no context.
                    errorView.setTextColor((newState == 2) ? this.fragment.colorError : this.fragment.colorHint);
                }
                handler.postDelayed(this.fragment.resetRunnable, 2000L);
                return;
            }
            default: {
                final CharSequence charSequence = (CharSequence) o;
                handler.removeCallbacks(this.fragment.resetRunnable);
                final TextView errorView = this.fragment.errorView;
                if (errorView != null) {
                    errorView.setText(charSequence);
                }
                handler.postDelayed(this.fragment.resetRunnable, 2000L);
                return;
            }
        }
    }

}
