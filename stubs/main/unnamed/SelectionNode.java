// Stand-in for Compose's SelectableNode (a clickable node with a selected state): runs onClick when tapped while active.
package unnamed;

public final class SelectionNode extends BaseView {
    public boolean enabled;
    public Shape shape;
    public InteractionHandler interaction;
    public boolean indicationOnly;
    public boolean active;
    public String onClickLabel;
    public Role role;
    public CompletionCallback onClick;

    public SelectionNode(Shape shape, InteractionHandler interaction, boolean indicationOnly, boolean active, String onClickLabel, Role role, CompletionCallback onClick) {
        updateState(shape, interaction, indicationOnly, active, onClickLabel, role, onClick);
    }

    public void updateState(Shape shape, InteractionHandler interaction, boolean indicationOnly, boolean active, String onClickLabel, Role role, CompletionCallback onClick) {
        this.shape = shape;
        this.interaction = interaction;
        this.indicationOnly = indicationOnly;
        this.active = active;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** A tap: runs onClick when the node is active; true when it did. */
    public boolean performClick() {
        if (!active || onClick == null) {
            return false;
        }
        onClick.invoke();
        return true;
    }
}
