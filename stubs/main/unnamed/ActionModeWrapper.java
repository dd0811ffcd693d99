// Stand-in for AndroidX appcompat's SupportActionModeWrapper: a platform ActionMode over a support one.
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class ActionModeWrapper extends ActionMode {
    public final Context context;
    public final ActionModeBase wrapped;

    public ActionModeWrapper(Context context, ActionModeBase wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    @Override
    public void setTitle(CharSequence title) {
        wrapped.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        wrapped.setTitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        wrapped.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        wrapped.setSubtitle(resId);
    }

    @Override
    public void setCustomView(View view) {
        wrapped.setCustomView(view);
    }

    @Override
    public void invalidate() {
        wrapped.invalidate();
    }

    @Override
    public void finish() {
        wrapped.finish();
    }

    @Override
    public Menu getMenu() {
        Menu menu = wrapped.getMenu();
        // A menu other than a MenuImpl comes back unwrapped here; SupportActionModeWrapper always
        // wraps the wrapped mode's menu.
        return menu instanceof MenuImpl ? new MenuWrapper(context, (MenuImpl) menu) : menu;
    }

    @Override
    public CharSequence getTitle() {
        return wrapped.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return wrapped.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return wrapped.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return wrapped.getMenuInflater();
    }

    @Override
    public Object getTag() {
        return wrapped.tag;
    }

    @Override
    public void setTag(Object tag) {
        wrapped.tag = tag;
    }
}
