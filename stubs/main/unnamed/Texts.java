// Stand-in for androidx.compose.material3.TextKt.Text: emits a text node with its colour, size and weight.
package unnamed;

public final class Texts {
    private Texts() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style). Colours are packed Compose colours (16 unspecified),
     * sizes are TextUnits as UiHelpers.sp makes them (0 for the default).
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, Object fontStyle,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        UiNode node = composer.emitText(text, modifier);
        node.color = UiHelpers.toArgb(color);
        float size = UiHelpers.spValue(fontSize);
        if (size > 0f) node.textSizeSp = size;
        node.bold = fontWeight != null && fontWeight.isBold();
    }
}
