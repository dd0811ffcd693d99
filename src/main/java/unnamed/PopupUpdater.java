/*
 * A single Function1 whose kind selects the action on the popup. Kind 0 stores a new content size
 * and then calls r. Kind 1 passes the value's l() result to q. Any other kind runs a
 * CompletionCallback on the thread of the popup's handler. Every branch returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupUpdater implements Function1<Object, Object> {
    public final int kind;
    public final za1 popup;

    public PopupUpdater(za1 popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Looper looper = null;
        za1 popup = this.popup;
        if (kind != 0) {
            if (kind != 1) {
                CompletionCallback action = (CompletionCallback)value;
                // With no handler, looper stays null. The action then runs inline only on a thread
                // with no looper; otherwise the second getHandler check finds null and nothing is
                // posted.
                Handler handler = popup.getHandler();
                if (handler != null) {
                    looper = handler.getLooper();
                }

                // Runs at once on the popup's thread, else posts to it.
                if (looper == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler postHandler = popup.getHandler();
                    if (postHandler != null) {
                        postHandler.post(new ActionRunnable(action, 6));
                    }
                }
            } else {
                un0 coordinates = ((un0) value).l();
                popup.q(coordinates);
            }
        } else {
            // The size is stored before popup.r runs.
            popup.setPopupContentSize_fhxjrPA((xk0) value);
            popup.r();
        }
        return unit;
    }
}
