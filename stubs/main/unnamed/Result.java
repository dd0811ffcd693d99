// Stand-in for AndroidX appcompat's SupportActionModeWrapper.CallbackWrapper: platform callback, wrapped modes and menus.
package unnamed;

import android.content.Context;
import android.view.ActionMode;

import java.util.ArrayList;

public class Result {
    /** The platform ActionMode.Callback. */
    public final Object callback;
    /** The Context the wrappers are made with. */
    public final Object context;
    /** Support menu to its platform wrapper. */
    public final Object menus = new SimpleMap();
    private final ArrayList<ActionModeWrapper> modes = new ArrayList<>();

    public Result(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The platform wrapper of the support mode, made once per mode. */
    public ActionModeWrapper wrap(ActionModeBase mode) {
        for (ActionModeWrapper wrapper : modes) {
            if (wrapper != null && wrapper.wrapped == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) context, mode);
        modes.add(wrapper);
        return wrapper;
    }
}
