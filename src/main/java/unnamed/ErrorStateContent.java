/*
 * Composable body called with a composer and change flags. It builds the outer modifier, picks a
 * cursor colour, wraps a decoration lambda over the captured fields and passes them all to
 * ErrorStateComposables.ErrorState. When the flags report no change and the composer can skip, it
 * skips to the group end instead. The constructor only stores its arguments, several of them under
 * other names, such as enabled in retryCallback and maxLines in elevation.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dallanix.owner.R;

public final class ErrorStateContent extends ComposableLambdaBase implements Function2<Object, Object, Object> {

    public final UiModifier modifier;
    public final Function2<Object, Object, Object> onRetry;
    public final IconMetrics icon;
    public final boolean fillContents;
    public final FieldColors textStyleModifier;
    public final String message;
    public final Callback border;
    public final boolean retryCallback;
    public final ShapeHolder shapeHolder;
    public final InputOptions borderHolder;
    public final InputActions shape;
    public final boolean dismissible;
    public final int elevation;
    public final int typography;
    public final TextTransform colorTwo;
    public final MutableInteractionSource color;
    public final Function2<Object, Object, Object> colorThree;
    public final Function2<Object, Object, Object> extraContent;
    public final Function2<Object, Object, Object> trailingContent;
    public final FieldStyle fieldStyle;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        int changed = ((Number) changedObj).intValue();

            if ((changed & 3) != 2 || !composer.isSkipping()) {
                UiModifier retryModifier = ModifierDefaults.NOTHING;
                Function2<Object, Object, Object> callback = this.onRetry;
                // Only when onRetry is set does the modifier gain the callback and an edge padding
                // from icon.paintFor(PADDING); otherwise it stays NOTHING.
                if (callback != null) {
                    float endPadding = ErrorStateDefaults.PADDING;
                    retryModifier = Utils.paddingFromEdgesOpt(ObservableHelper.applyCallback(retryModifier, true, ClickCallbacks.NOOP), 0.0f, icon.paintFor(endPadding), 0.0f, 0.0f, 13);
                }
                // The retry part, which may be NOTHING, is combined onto the caller's modifier.
                UiModifier fieldModifier = modifier.modifyWith(retryModifier);
                composer.consume(AndroidCompositionLocals_androidKt.a);
                // Context comes from the composition local, so the default message resolves
                // against the current resources.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                String defaultMessage = context.getResources().getString(R.string.default_error_message);
                float spacing = FieldDefaults.spacing;
                // With fillContents, the click action carrying the default message is added before
                // the fixed 280 by 56 size; without it, only the size applies.
                UiModifier sizedModifier = Sizing.size(this.fillContents ? ObservableHelper.applyCallback(fieldModifier, false, new ClickAction(defaultMessage, 2)) : fieldModifier, 280.0f, 56.0f);
                // fillContents also switches the cursor between the alternate colour and the
                // normal colour.
                ColorFill cursorFill = new ColorFill(this.fillContents ? textStyleModifier.alternateColor : textStyleModifier.normalColor);
                // The decoration lambda receives the message, the flags, the colours, onRetry and
                // the other content lambdas, and it is created with this composer.
                ComposedContent content = ComposableLambdas.create(1474611661, new ErrorStateDecoration(message, retryCallback, dismissible, colorTwo, color, fillContents, onRetry, colorThree, extraContent, trailingContent, textStyleModifier, fieldStyle), composer);
                // The fields go to ErrorState in order; the argument after colorTwo is always
                // null, and the flags passed are 0.
                ErrorStateComposables.ErrorState(message, border, sizedModifier, retryCallback, shapeHolder, borderHolder, shape, dismissible, elevation, typography, colorTwo, null, color, cursorFill, content, composer, 0);
            } else {
                // Skipping leaves this group's previous content in place.
                composer.skipToGroupEnd();
            }
        return Unit.INSTANCE;
    }

    public ErrorStateContent(UiModifier modifier, Function2<Object, Object, Object> onRetry, IconMetrics icon, boolean fillContents, FieldColors colors, String message, Callback onValueChange, boolean enabled, ShapeHolder shapeHolder, InputOptions keyboardOptions, InputActions keyboardActions, boolean dismissible, int maxLines, int minLines, TextTransform transform, MutableInteractionSource interaction, Function2<Object, Object, Object> leading, Function2<Object, Object, Object> extraContent, Function2<Object, Object, Object> trailingContent, FieldStyle fieldStyle) {
        super(2);
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.icon = icon;
        this.fillContents = fillContents;
        this.textStyleModifier = colors;
        this.message = message;
        this.border = onValueChange;
        this.retryCallback = enabled;
        this.shapeHolder = shapeHolder;
        this.borderHolder = keyboardOptions;
        this.shape = keyboardActions;
        this.dismissible = dismissible;
        this.elevation = maxLines;
        this.typography = minLines;
        this.colorTwo = transform;
        this.color = interaction;
        this.colorThree = leading;
        this.extraContent = extraContent;
        this.trailingContent = trailingContent;
        this.fieldStyle = fieldStyle;
    }
}
