// Stand-in for androidx.compose.ui.text.input.VisualTransformation (identity when none is given).
package unnamed;

public class TextTransform {
    public static final TextTransform NONE = new TextTransform();

    public String transform(String text) {
        return text;
    }
}
