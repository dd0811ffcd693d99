// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig's loader: fetches the emoji font from a provider.
package unnamed;

import android.content.Context;

public class FontLoader {
    public final Context context;
    public final FontRequest request;

    public FontLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
    }
}
