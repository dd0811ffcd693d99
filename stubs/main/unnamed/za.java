// Stand-in for Compose's AndroidTextToolbar (obfuscated short name): a is the host view, e the action-mode callback, h the action mode while shown.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class za {
    public final View a;
    public final Callbacks e = new Callbacks();
    public ActionMode h;

    public za(View a) {
        this.a = a;
    }

    /** Shows the floating text toolbar when none is shown. */
    public void show() {
        if (h == null) {
            h = a.startActionMode(e, ActionMode.TYPE_FLOATING);
        }
    }

    /** Hides the toolbar. */
    public void hide() {
        if (h != null) {
            h.finish();
        }
        h = null;
    }

    /** The action-mode callback; d() forgets the menu actions it held. */
    public final class Callbacks extends ActionMode.Callback2 {
        public CompletionCallback onCopy;
        public CompletionCallback onPaste;
        public CompletionCallback onCut;
        public CompletionCallback onSelectAll;

        public void d() {
            onCopy = null;
            onPaste = null;
            onCut = null;
            onSelectAll = null;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            if (onCopy != null) menu.add(0, 0, 0, android.R.string.copy);
            if (onPaste != null) menu.add(0, 1, 1, android.R.string.paste);
            if (onCut != null) menu.add(0, 2, 2, android.R.string.cut);
            if (onSelectAll != null) menu.add(0, 3, 3, android.R.string.selectAll);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            CompletionCallback[] actions = {onCopy, onPaste, onCut, onSelectAll};
            int id = item.getItemId();
            if (id >= 0 && id < actions.length && actions[id] != null) {
                actions[id].invoke();
            }
            mode.finish();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            h = null;
        }
    }
}
