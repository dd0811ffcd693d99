// Stand-in for androidx.compose.material3.TextKt.Text under the name the network screen uses (the same call as Texts.text).
package unnamed;

public final class Text {
    private Text() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout). */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight, overflow, softWrap,
                maxLines, minLines, null, composer, changed, changed1, defaults);
    }
}
