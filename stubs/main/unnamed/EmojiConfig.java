// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig: EmojiCompat's configuration with its font loader.
package unnamed;

public class EmojiConfig {
    public final FontLoader loader;

    public EmojiConfig(FontLoader loader) {
        this.loader = loader;
    }
}
