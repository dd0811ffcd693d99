// Stand-in for androidx.compose.material3.TextKt.Text under a second name: the same call as Texts.text.
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, Object fontStyle,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        // Unlike Compose's Text, only text, modifier, color, size and weight apply.
        Texts.text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, (TextAlign) textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
