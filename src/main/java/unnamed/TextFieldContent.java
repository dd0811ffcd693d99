/*
 * Body of a Function3 that receives a colors function, an ed0 and an int flag word. It renders a
 * text field through c5.g0.i using the values captured in the constructor. The content argument is
 * a ContentLambda, carrying enabled, singleLine, shape, modifier and interactionSource, wrapped by
 * t92.G. When the flags allow it and outputs.D() agrees, it calls outputs.U() instead of
 * rendering.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent extends nn0 implements Function3<Object, Object, Object, Object> {
    public final boolean enabled;
    public final Shape shape;
    public final boolean singleLine;
    public final Function2<Object, Object, Object> containerColor;
    public final Function2<Object, Object, Object> contentColor;
    public final Function2<Object, Object, Object> borderColor;
    public final Function2<Object, Object, Object> focusedBorderColor;
    public final UiModifier modifier;
    public final MutableInteractionSource interactionSource;
    public final String text;
    public final boolean readOnly;
    public final h01 textStyle;

    @Override
    public final Object invoke(final Object inputs, final Object content, Object it) {
        final Function2<Object, Object, Object> colors = (Function2<Object, Object, Object>) inputs;
        final ed0 outputs = (ed0) content;
        int frame = ((Number) it).intValue();
        // When the bits under mask 6 are unset, they are filled from outputs.h(colors): 4 when it
        // returns true, 2 otherwise.
        if ((frame & 6) == 0) {
            frame |= outputs.h(colors) ? 4 : 2;
        }

        // The skip path needs bits 16 and 2 set and bit 1 clear. Frame 18 qualifies, but frame 20,
        // where h returned true and set 4, does not, so it renders.
        if ((frame & 19) != 18 || !outputs.D()) {
            c5 defaults = c5.g0;
            mr composition = t92.G(2108828640, new ContentLambda(this.enabled, this.singleLine, this.shape, this.modifier, this.interactionSource), outputs);

            // frame << 3 & 112 moves the bits under mask 14 up by three; frame 6 becomes 48.
            defaults.i(this.text, colors, this.enabled, this.readOnly, this.textStyle, this.shape, this.singleLine, this.containerColor, this.contentColor, this.borderColor, this.focusedBorderColor, this.modifier, null, composition, outputs, frame << 3 & 112);
        } else {
            outputs.U();
        }

        return Unit.INSTANCE;
    }

    public TextFieldContent(final String text, final boolean enabled, final boolean readOnly, final h01 textStyle, final Shape shape, final boolean singleLine, final Function2<Object, Object, Object> containerColor, final Function2<Object, Object, Object> contentColor, final Function2<Object, Object, Object> borderColor, final Function2<Object, Object, Object> focusedBorderColor, final UiModifier modifier, final MutableInteractionSource interactionSource) {
        super(3);
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.shape = shape;
        this.singleLine = singleLine;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.focusedBorderColor = focusedBorderColor;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
    }
}
