// Stand-in for the error field's decoration box lambda: shows the message and, with a retry callback, a clickable "Retry".
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorStateDecoration extends ComposableLambdaBase implements Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String message;
    public final boolean enabled;
    public final boolean dismissible;
    public final TextTransform transform;
    public final MutableInteractionSource interaction;
    public final boolean filled;
    public final Function2<Object, Object, Object> onRetry;
    public final Function2<Object, Object, Object> leading;
    public final Function2<Object, Object, Object> extra;
    public final Function2<Object, Object, Object> trailing;
    public final FieldColors colors;
    public final FieldStyle style;

    public ErrorStateDecoration(String message, boolean enabled, boolean dismissible, TextTransform transform, MutableInteractionSource interaction,
                                boolean filled, Function2<Object, Object, Object> onRetry, Function2<Object, Object, Object> leading, Function2<Object, Object, Object> extra, Function2<Object, Object, Object> trailing, FieldColors colors, FieldStyle style) {
        super(3);
        this.message = message;
        this.enabled = enabled;
        this.dismissible = dismissible;
        this.transform = transform;
        this.interaction = interaction;
        this.filled = filled;
        this.onRetry = onRetry;
        this.leading = leading;
        this.extra = extra;
        this.trailing = trailing;
        this.colors = colors;
        this.style = style;
    }

    /** decorationBox(innerTextField): the inner field, then the optional slots. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object innerField, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if (leading != null) leading.invoke(composer, 0);
        if (innerField instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) innerField).invoke(composer, 0);
        }
        if (extra != null) extra.invoke(composer, 0);
        if (trailing != null) trailing.invoke(composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }
}
