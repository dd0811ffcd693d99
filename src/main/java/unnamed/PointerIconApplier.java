/*
 * Sets a view's pointer icon from a PointerSource: a SystemPointerIcon maps to the system icon of
 * its own type, any other source to one fixed system type, and setPointerIcon is only called when
 * the view's current icon differs.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

/* Aplica à view o ícone de ponteiro do sistema correspondente, se ainda não estiver aplicado. */
public final class PointerIconApplier {
    public static final PointerIconApplier DEFAULT = new PointerIconApplier();

    public final void applyPointerIcon(final View view, final PointerSource pointerIcon) {
        final Context context = view.getContext();
        PointerIcon icon;
        if (pointerIcon instanceof SystemPointerIcon) {
            icon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon) pointerIcon).iconType);
        } else {
            icon = PointerIcon.getSystemIcon(context, 1000);
        }

        final PointerIcon currentIcon = view.getPointerIcon();
        if (!Strings.equal(currentIcon, icon)) {
            view.setPointerIcon(icon);
        }
    }
}
