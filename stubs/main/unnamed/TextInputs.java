// Stand-in for androidx.compose.material3.OutlinedTextField as the network screen calls it.
package unnamed;

public final class TextInputs {
    private TextInputs() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon,
     * trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, shape, colors). Bit 3 of defaults makes enabled default to true. The label (a ChipLabel
     * or a String) becomes the field's label, else the placeholder's text.
     */
    public static void field(String value, Callback onValueChange, Modifier modifier, boolean enabled, Object readOnly,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError, Object visualTransformation,
            KeyboardConfig keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape,
            FieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        String labelText = textOf(label);
        if (labelText == null) {
            labelText = textOf(placeholder);
        }
        UiNode node = Composables.textField(composer, value, onValueChange, modifier, enabled, labelText);
        node.singleLine = singleLine;
    }

    private static String textOf(Object content) {
        if (content instanceof ChipLabel) return ((ChipLabel) content).label;
        if (content instanceof String) return (String) content;
        return null;
    }
}
