/*
 * A Function1 on a za view whose kind selects the action. Kind 0 runs a CompletionCallback on the
 * thread of the handler from view.a. Kind 1 invalidates the view's current ActionMode, and kind 2
 * asks it to recompute its content rect. Any other kind calls view.e.d() and returns a new c3
 * built with the view. Kinds 0 to 2 return Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewActionHandler implements Function1<Object, Object> {
    public final int kind;
    public final za view;

    public ViewActionHandler(za view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Looper looper = null;
        za view = this.view;
        Object result;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // The value must be an s00, or the cast throws ClassCastException.
                    s00 scope = (s00)value;
                    view.e.d();
                    result = new c3(3, view);
                } else {
                    // A null ActionMode makes kinds 1 and 2 no-ops that still return Unit.
                    ActionMode actionMode = view.h;
                    if (actionMode != null) {
                        actionMode.invalidateContentRect();
                        result = unit;
                    } else {
                        result = unit;
                    }
                }
            } else {
                ActionMode actionMode = view.h;
                if (actionMode != null) {
                    actionMode.invalidate();
                    result = unit;
                } else {
                    result = unit;
                }
            }
        } else {
            CompletionCallback action = (CompletionCallback)value;
            // With no handler, looper stays null. The action then runs inline only when the
            // calling thread also has no looper; otherwise the second check finds no handler and
            // nothing is posted.
            Handler handler = view.a.getHandler();
            if (handler != null) {
                looper = handler.getLooper();
            }

            // Runs at once on the view's thread, else posts to it.
            if (looper == Looper.myLooper()) {
                action.invoke();
                result = unit;
            } else {
                Handler postHandler = view.a.getHandler();
                if (postHandler != null) {
                    postHandler.post(new ActionRunnable(action, 2));
                    result = unit;
                } else {
                    result = unit;
                }
            }
        }

        return result;
    }
}
