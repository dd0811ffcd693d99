// Stand-in for androidx.core.view.inputmethod.EditorInfoCompat.Api35Impl.
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompatApi35 {
    private EditorInfoCompatApi35() {
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
