// Stand-in for androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField: its label composable, then a text field node whose edits call onValueChange.
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder,
     * leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, colors) with the defaults mask (bit 3:
     * enabled defaults to true). The label is composed in a box of its own and its text becomes
     * the field's label.
     */
    public static void OutlinedTextField(String value, Object onValueChange, Modifier modifier, boolean enabled, Object readOnly,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError, Object visualTransformation,
            KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & 8) != 0) enabled = true;
        String labelText = null;
        if (label instanceof kotlin.jvm.functions.Function2) {
            final Object content = label;
            UiNode box = composer.emitLayout(BoxPolicy.DEFAULT, Modifier.INSTANCE, (Runnable) () ->
                    ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 6));
            String dumped = box.dumpText().trim();
            labelText = dumped.isEmpty() ? null : dumped;
        }
        UiNode node = composer.emitTextField(value, onValueChange, modifier, labelText, enabled);
        node.singleLine = singleLine;
    }
}
