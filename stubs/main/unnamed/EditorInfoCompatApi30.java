// Stand-in for androidx.core.view.inputmethod.EditorInfoCompat.Api30Impl.
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompatApi30 {
    private EditorInfoCompatApi30() {
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingText(text);
    }
}
