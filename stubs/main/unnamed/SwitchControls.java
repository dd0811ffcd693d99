// Stand-in for androidx.compose.material3.SwitchKt.Switch: a clickable "On"/"Off" text node; a tap calls onCheckedChange with the other value.
package unnamed;

import kotlin.Unit;

public final class SwitchControls {
    private SwitchControls() {
    }

    /**
     * Switch(checked, onCheckedChange, modifier, enabled, colors) with the defaults mask (bit 2:
     * modifier, bit 3: enabled default to Modifier and true). A null onCheckedChange makes it
     * read-only.
     */
    public static void Switch(final boolean checked, final Object onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) modifier = Modifier.INSTANCE;
        if ((defaults & 8) != 0) enabled = true;
        Modifier m = modifier;
        if (onCheckedChange != null) {
            m = m.then(new ClickableElement(null, null, true, enabled, "Switch", null, () -> {
                if (onCheckedChange instanceof kotlin.jvm.functions.Function1) {
                    ((kotlin.jvm.functions.Function1<Object, Object>) onCheckedChange).invoke(!checked);
                }
                return Unit.INSTANCE;
            }));
        }
        UiNode node = composer.emitText(checked ? "On" : "Off", m);
        node.label = "Switch";
        node.enabled = enabled;
    }
}
