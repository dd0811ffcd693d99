// Stand-in for androidx.compose.foundation.ClickableElement: Modifier.clickable's element; the host view makes it a click listener.
package unnamed;

public class ClickableElement extends ModifierElement implements ClickModifier {
    /**
     * Indication, interaction source, label and role are only stored; Compose uses them for
     * ripples, press events and accessibility.
     */
    public final InteractionSource interactionSource;
    public final IndicationNodeFactory indication;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final CompletionCallback onClick;

    public ClickableElement(InteractionSource interactionSource, IndicationNodeFactory indication, boolean useLocalIndication,
            boolean enabled, String onClickLabel, Role role, CompletionCallback onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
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
