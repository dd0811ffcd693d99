// Stand-in for a merged holder of Compose/kotlinx singletons (obfuscated short name): Z is the Job key, g0 the outlined text field defaults.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class c5 {
    /** Job.Key: where a coroutine's job is found in its context. */
    public static final Key Z = Job.KEY;

    /** OutlinedTextFieldDefaults. */
    public static final c5 g0 = new c5();

    private c5() {
    }

    /**
     * OutlinedTextFieldDefaults.DecorationBox: lays out the field's container, then the inner text field (the editable
     * text itself). The colors, shape and flags only style what this stand-in does not draw.
     */
    public void i(String text, Function2<Object, Object, Object> innerTextField, boolean enabled, boolean readOnly, h01 textStyle, Shape shape,
                  boolean singleLine, Function2<Object, Object, Object> containerColor, Function2<Object, Object, Object> contentColor, Function2<Object, Object, Object> borderColor, Function2<Object, Object, Object> focusedBorderColor,
                  UiModifier modifier, Object label, mr container, ed0 composer, int changed) {
        if (container != null) container.invoke(composer, 0);
        if (innerTextField != null) innerTextField.invoke(composer, 0);
    }
}
