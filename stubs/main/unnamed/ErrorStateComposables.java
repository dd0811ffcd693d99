// Stand-in for the basic text field the error state field is built on (BasicTextField with a decoration box).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorStateComposables {
    private ErrorStateComposables() {}

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
     * decorationBox): a text field node; the decoration box runs around it.
     */
    public static void ErrorState(String value, Callback onValueChange, UiModifier modifier, boolean enabled, ShapeHolder textStyle,
                                  InputOptions keyboardOptions, InputActions keyboardActions, boolean singleLine, int maxLines, int minLines,
                                  TextTransform transform, Object onTextLayout, MutableInteractionSource interaction, ColorFill cursor,
                                  ComposedContent decoration, UiComposer composer, int changed) {
        composer.startRestartGroup(-1224281212);
        final String shown = transform == null ? value : transform.transform(value);
        final boolean single = singleLine;
        Function2<Object, Object, Object> inner = (c, ch) -> {
            UiNode node = ((Composer) c).emitTextField(shown, onValueChange, Modifier.INSTANCE, null, enabled);
            node.singleLine = single;
            return Unit.INSTANCE;
        };
        composer.emitLayout(BoxPolicy.DEFAULT, modifier, (Runnable) () -> {
            if (decoration != null) decoration.invoke(inner, composer, 6);
            else inner.invoke(composer, 0);
        });
        composer.endRestartGroup();
    }
}
