// Stand-in for Compose's AndroidViewHolder (obfuscated short name): the view that hosts an Android view inside compose content, tied to a layout node id.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class tb extends FrameLayout {
    public int semanticsId = -1;

    public tb(Context context) {
        super(context);
    }
}
