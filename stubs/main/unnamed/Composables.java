// Stand-in for androidx.compose.runtime / material3 entry points the screens share: Composer.Empty, mutableStateOf, and plain Text, Button, TextField, Icon emitters.
package unnamed;

/**
 * Shared emitters for the UI stand-in. Each writes nodes into the composer:
 * text(...) a text node, button(...) a clickable row around its content, textField(...) an editable
 * field whose edits call onValueChange with the new String, icon(...) an empty box.
 * Screens' own Text/Button names (Texts.text, Text.render, TextViews.Text, ...) can call these.
 */
public final class Composables {
    /** Composer.Empty (the same object as EmptyMarker.EMPTY). */
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private Composables() {}

    public static ValueHolder mutableStateOf(Object value) {
        return new ValueHolder(value);
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** Text(text, modifier, color, fontSize, fontWeight). color 0 or 16 means the default; fontSizeSp NaN or 0 too. */
    public static UiNode text(Composer composer, String text, Modifier modifier, long color, float fontSizeSp, FontWeights weight) {
        Modifier m = modifier == null ? Modifier.INSTANCE : modifier;
        UiNode node = composer.emitText(text, m.then(new TextStyleModifier(color, fontSizeSp, weight)));
        if (color != 0L && color != Colors.UNSPECIFIED) node.color = ColorConv.toArgb(color);
        if (fontSizeSp > 0f) node.textSizeSp = fontSizeSp;
        node.bold = weight != null && weight.isBold();
        return node;
    }

    /** Text(text) with the default style. */
    public static UiNode text(Composer composer, String text) {
        return text(composer, text, null, 0L, 0f, null);
    }

    /**
     * Button(onClick, modifier, enabled) { content }: a clickable row; content is a Function3 (scope,
     * composer, changed), a Function2 (composer, changed), or a String shown as text.
     */
    @SuppressWarnings("unchecked")
    public static UiNode button(Composer composer, Object onClick, boolean enabled, Modifier modifier, Object content) {
        Modifier m = (modifier == null ? Modifier.INSTANCE : modifier).then(new ClickElement(onClick, enabled, null));
        RowPolicy policy = new RowPolicy(Arrangements.CENTER, VerticalAlignment.CENTER);
        final Object body = content;
        return composer.emitLayout(policy, m, (Runnable) () -> {
            if (body instanceof String) {
                text(composer, (String) body);
            } else if (body instanceof kotlin.jvm.functions.Function3) {
                ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) body).invoke(null, composer, 6);
            } else if (body instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2<Object, Object, Object>) body).invoke(composer, 6);
            }
        });
    }

    /** TextField(value, onValueChange, modifier, enabled, label): edits call onValueChange (Function1 or Callback) with the new String. */
    public static UiNode textField(Composer composer, String value, Object onValueChange, Modifier modifier, boolean enabled, String label) {
        return composer.emitTextField(value, onValueChange, modifier, label, enabled);
    }

    /** Icon(imageVector, contentDescription, modifier): an empty box (nothing is drawn); the description becomes its text when given. */
    public static UiNode icon(Composer composer, Object icon, String contentDescription, Modifier modifier) {
        UiNode node = composer.emitLayout(BoxPolicy.DEFAULT, modifier, null);
        node.label = contentDescription;
        return node;
    }
}
