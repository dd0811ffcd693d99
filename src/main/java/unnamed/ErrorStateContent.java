package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;

import net.dallanix.owner.R;

/**
 * Composable lambda of arity two, taking the composer and the changed flags, that renders the
 * error state field.
 */
public final class ErrorStateContent extends ComposableLambdaBase implements Color2 {

    public final UiModifier modifier;
    public final Color2 onRetry;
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
    public final InteractionState color;
    public final Color2 colorThree;
    public final Color2 extraContent;
    public final Color2 trailingContent;
    public final FieldStyle fieldStyle;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer ed = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();

            // Low bits equal to 2 mean no input changed. The body is skipped only if the composer
            // also allows skipping.
            if ((intValue & 3) != 2 || !ed.isSkipping()) {
                UiModifier modifier2 = ModifierDefaults.NOTHING;
                Color2 callback = this.onRetry;
                // With a retry callback, the modifier gains a click handler plus end padding taken
                // from the icon.
                if (callback != null) {
                    float paddingFromEndOpt = ErrorStateDefaults.PADDING;
                    modifier2 = Utils.paddingFromEdgesOpt(ObservableHelper.applyCallback(modifier2, true, ClickCallbacks.NOOP), 0.0f, icon.paintFor(paddingFromEndOpt), 0.0f, 0.0f, 13);
                }
                UiModifier modifyWith = modifier.modifyWith(modifier2);
                ed.consume(AndroidCompositionLocals_androidKt.a);
                Context context = (Context) ed.consume(AndroidCompositionLocals_androidKt.b);
                String string = context.getResources().getString(R.string.default_error_message);
                float modifier3 = FieldDefaults.spacing;
                // Fixed 280 by 56 size. With fillContents, a click action labelled with the
                // default error message is added first.
                UiModifier fVar = Sizing.size(this.fillContents ? ObservableHelper.applyCallback(modifyWith, false, new ClickAction(string, 2)) : modifyWith, 280.0f, 56.0f);
                // The fill colour follows fillContents, using the alternate colour when it is set
                // and the normal colour otherwise.
                ColorFill cursorFill = new ColorFill(this.fillContents ? textStyleModifier.alternateColor : textStyleModifier.normalColor);
                // The decoration captures its own copy of the fields it shows, so it is rebuilt
                // with this lambda.
                ComposedContent content = ComposableLambdas.create(1474611661, new ErrorStateDecoration(message, retryCallback, dismissible, colorTwo, color, fillContents, onRetry, colorThree, extraContent, trailingContent, textStyleModifier, fieldStyle), ed);
                ErrorStateComposables.ErrorState(message, border, fVar, retryCallback, shapeHolder, borderHolder, shape, dismissible, elevation, typography, colorTwo, null, color, cursorFill, content, ed, 0);
            } else {
                ed.skipToGroupEnd();
            }
        return Unit.INSTANCE;
    }

    public ErrorStateContent(UiModifier fVar, Color2 function1, IconMetrics painter, boolean z, FieldColors textStyle, String str, Callback onClick, boolean z2, ShapeHolder textStyle2, InputOptions boxScope, InputActions color, boolean z3, int i, int i2, TextTransform textStyle3, InteractionState textFieldColors, Color2 function13, Color2 function12, Color2 function14, FieldStyle interactionSource) {
        super(2);
        this.modifier = fVar;
        this.onRetry = function1;
        this.icon = painter;
        this.fillContents = z;
        this.textStyleModifier = textStyle;
        this.message = str;
        this.border = onClick;
        this.retryCallback = z2;
        this.shapeHolder = textStyle2;
        this.borderHolder = boxScope;
        this.shape = color;
        this.dismissible = z3;
        this.elevation = i;
        this.typography = i2;
        this.colorTwo = textStyle3;
        this.color = textFieldColors;
        this.colorThree = function13;
        this.extraContent = function12;
        this.trailingContent = function14;
        this.fieldStyle = interactionSource;
    }
}
