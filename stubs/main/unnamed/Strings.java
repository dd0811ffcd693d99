// Stand-in for helpers the compiled code reaches under one name: Intrinsics.areEqual, Duration and BlendMode conversions, and the material3 buttons, text field colours, LaunchedEffect and rememberCoroutineScope the network screen calls.
package unnamed;

import android.graphics.PorterDuff;

public final class Strings {
    private Strings() {}

    /** Intrinsics.areEqual: both null or equals. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /** kotlin.time: a Duration of whole milliseconds as its raw long ((millis << 1) | 1). */
    public static long toDurationValue(long millis) {
        return (millis << 1) + 1;
    }

    /** Compose BlendMode (as an int) to the PorterDuff mode that matches it (SrcOver when none does). */
    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    /** Modifier materialization (composed modifiers): the modifier as it is. */
    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return Modifier.INSTANCE.then(modifier);
    }

    /** OutlinedTextFieldDefaults.colors(): text and alternate (error) colours. */
    public static FieldColors textFieldColors(Composer composer) {
        return new FieldColors(Colors.argb(0xFF1C1B1FL), Colors.argb(0xFFB3261EL), Colors.TRANSPARENT, Colors.argb(0xFF6750A4L));
    }

    /**
     * rememberCoroutineScope()'s scope: a child job of the composition's context (main looper); the
     * caller remembers it, and its jobs are cancelled when it leaves the composition.
     */
    public static CompositionScope createCoroutineScope(Composer composer) {
        return new CompositionScope(composer.root.getCoroutineContext());
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        composer.launchedEffect(block, key);
    }

    /** Button(onClick, modifier, enabled (bit 2 of defaults: default true), shape, colors, elevation, border, contentPadding, content). */
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) modifier = Modifier.INSTANCE;
        if ((defaults & 4) != 0) enabled = true;
        Composables.button(composer, onClick, enabled, modifier, content);
    }

    /** The screen's main button: label on a full-width button (bit 1 of defaults: enabled defaults to true). */
    public static void primaryButton(String label, boolean enabled, Modifier modifier, Object onClick, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) enabled = true;
        if ((defaults & 4) != 0) modifier = Modifier.INSTANCE;
        Composables.button(composer, onClick, enabled, modifier, label);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) with the defaults mask. */
    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
                                  Object content, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) modifier = Modifier.INSTANCE;
        if ((defaults & 4) != 0) enabled = true;
        Composables.button(composer, onClick, enabled, modifier, content);
    }

    /** The header's leading icon (an empty 24 dp box). */
    public static void headerIcon(Object icon, Composer composer, int changed, int defaults) {
        Composables.icon(composer, icon, null, Sizes.size(Modifier.INSTANCE, 24f));
    }

    /** The screen's bottom bar: a "Back" button that calls onBack. */
    public static void bottomNavigation(int selected, Object onBack, Composer composer, int changed) {
        Composables.button(composer, onBack, true, Sizes.FILL_MAX_WIDTH, "Back");
    }
}
