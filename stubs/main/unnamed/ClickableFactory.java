// Stand-in for the composed factory of Modifier.clickable with an Indication but no InteractionSource; the host
// view takes it as the clickable element itself.
package unnamed;

public class ClickableFactory implements ClickModifier {
    public final Indication indication;
    public final boolean enabled;
    public final Role role;
    public final CompletionCallback onClick;

    public ClickableFactory(Indication indication, boolean enabled, Role role, CompletionCallback onClick) {
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public void performClick() {
        if (enabled && onClick != null) onClick.invoke();
    }

    @Override
    public boolean isClickEnabled() {
        return enabled && onClick != null;
    }
}
