// Stand-in for androidx.compose.foundation.ClickableElement in its simplest form: run onClick on a click while enabled.
package unnamed;

public class ClickElement extends ModifierElement implements ClickModifier {
    public final Object onClick;
    public final boolean enabled;
    public final String label;

    public ClickElement(Object onClick, boolean enabled, String label) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public void performClick() {
        if (enabled) Callbacks.run(onClick);
    }

    @Override
    public boolean isClickEnabled() {
        return enabled;
    }
}
