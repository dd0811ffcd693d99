// Stand-in for several Compose helpers under one compiled name (the same calls as in Strings): modifier materialization, rememberCoroutineScope, LaunchedEffect, value equality, and the app's header logo, buttons and bottom bar.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Composition_Helper {
    private Composition_Helper() {
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return Strings.materialize(composer, modifier);
    }

    /** rememberCoroutineScope() (remembered by the caller). */
    public static CoroutineScope createScope(Composer composer) {
        return Strings.createCoroutineScope(composer);
    }

    /** LaunchedEffect(key) { block }. */
    public static void LaunchedEffect(Function2<Object, Object, Object> block, Composer composer, Object key) {
        Strings.launchedEffect(block, composer, key);
    }

    /** Kotlin's == (Intrinsics.areEqual). */
    public static boolean valuesEqual(Object a, Object b) {
        return Strings.areEqual(a, b);
    }

    /** The header's app logo. */
    public static void AppLogo(Object logo, Composer composer, int changed, int defaults) {
        Strings.headerIcon(logo, composer, changed, defaults);
    }

    /** The screen's main button (bit 1 of defaults: enabled defaults to true). */
    public static void PrimaryButton(String label, boolean enabled, Modifier modifier, Object onClick, Composer composer, int changed,
            int defaults) {
        Strings.primaryButton(label, enabled, modifier, onClick, composer, changed, defaults);
    }

    /**
     * A secondary (outlined) button: icon and label on one clickable row; bit 3 of defaults makes
     * enabled default to true.
     */
    public static void TransientButton(String label, VectorIcon icon, Modifier modifier, boolean enabled, Object onClick,
            Composer composer, int changed, int defaults) {
        if ((defaults & 8) != 0) enabled = true;
        final VectorIcon shown = icon;
        final String text = label;
        Composables.button(composer, onClick, enabled, modifier, (Function2<Object, Object, Object>) (c, ch) -> {
            Composables.icon((Composer) c, shown, null, Sizes.size(Modifier.INSTANCE, 18f));
            Composables.text((Composer) c, text);
            return Unit.INSTANCE;
        });
    }

    /** The bottom bar (selected is the screen's tab): a "Back" button that calls onBack. */
    public static void BottomBar(int selected, Object onBack, Composer composer, int changed) {
        Strings.bottomNavigation(selected, onBack, composer, changed);
    }
}
