// Stand-in for assorted helpers the compiled code reaches under one name: failure checks, Modifier.clip/windowInsetsPadding, rememberLauncherForActivityResult.
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class Checks {
    /** WindowInsets.systemBars (kept; the stand-in has no insets). */
    public static final Object SYSTEM_BARS = new Object() {
        @Override
        public String toString() {
            return "WindowInsets.systemBars";
        }
    };
    /** The small rounded shape (8 dp corners). */
    public static final RoundedShape SHAPE_SMALL = new RoundedShape(8f, false);

    /**
     * Dp.VectorConverter: a dp value (a Number, or any object with a float "value" field such as DpValue)
     * to one animation number, and back to a Float.
     */
    public static final TwoWayConverter dpConverter = new TwoWayConverter(
            v -> new float[]{Checks.dpOf(v)},
            a -> a[0]);

    private Checks() {}

    static float dpOf(Object v) {
        if (v instanceof Number) return ((Number) v).floatValue();
        try {
            return v.getClass().getField("value").getFloat(v);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a dp value: " + v);
        }
    }

    /** A failed check: throws an IOException with message. */
    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }

    /** Logs a problem that the caller recovers from. */
    public static void report(String message) {
        Log.w("Checks", message);
    }

    /** A coroutine state machine resumed in a state it does not have. */
    public static void unexpectedCallback() {
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /** A semantics node counts as scrollable when it defines a page action. */
    public static boolean isScrollable(SemanticsNode node) {
        SemanticsData c = node.config;
        return c.get(SemanticsActions.PAGE_UP) != null || c.get(SemanticsActions.PAGE_DOWN) != null
                || c.get(SemanticsActions.PAGE_LEFT) != null || c.get(SemanticsActions.PAGE_RIGHT) != null;
    }

    /**
     * updateUndispatchedCompletion: the undispatched completion that will restore the thread context
     * itself, or null. This stand-in installs no thread-context elements, so there is none.
     */
    public static Pending updateUndispatchedCompletion(Object continuation, CoroutineContext context, Object oldValue) {
        return null;
    }

    /** Modifier.clip(shape). */
    public static UiModifier clip(Modifier modifier, Object shape) {
        return modifier.then(new ClipModifier(shape));
    }

    /** Modifier.windowInsetsPadding(insets): no insets here, so the modifier is unchanged. */
    public static UiModifier insetsPadding(Modifier modifier, Object insets) {
        return modifier.then(Modifier.INSTANCE);
    }

    /** rememberLauncherForActivityResult(contract, onResult): remembered here, with the newest onResult. */
    public static Launcher rememberLauncher(Borders contract, Object onResult, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Object held = composer.rememberedValue();
        Launcher launcher;
        if (held instanceof Launcher) {
            launcher = (Launcher) held;
            launcher.callback = onResult;
        } else {
            launcher = new Launcher(context, contract, onResult);
            composer.updateRememberedValue(launcher);
        }
        return launcher;
    }
}
