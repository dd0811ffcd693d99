// Stand-in for Compose's PopupLayout (obfuscated short name): the view of a popup window, placed next to the coordinates of its anchor.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class za1 extends FrameLayout {
    public un0 parentCoordinates;
    public xk0 popupContentSize;
    public int popupX;
    public int popupY;

    public za1(Context context) {
        super(context);
    }

    /** Takes new anchor coordinates and repositions the popup. */
    public void q(un0 coordinates) {
        parentCoordinates = coordinates;
        r();
    }

    public void setPopupContentSize_fhxjrPA(xk0 size) {
        popupContentSize = size;
    }

    /** Places the popup just below its anchor's top-left corner. */
    public void r() {
        un0 anchor = parentCoordinates;
        if (anchor == null || popupContentSize == null) {
            return;
        }
        popupX = anchor.rootX();
        popupY = anchor.rootY() + anchor.height;
        setX(popupX);
        setY(popupY);
    }
}
