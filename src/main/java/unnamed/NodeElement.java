/*
 * Describes a selection node's configuration as a modifier element: create builds a fresh
 * SelectionNode from the stored fields, and update pushes them into an existing one. Both methods
 * pass the same fixed false and null arguments. update handles enabled separately and invalidates
 * the node only when that value changes. equals and hashCode cover the same six fields.
 */
package unnamed;

final class NodeElement extends ModifierNode {
    public final InteractionHandler interaction;
    public final boolean enabled;
    public final Shape state;
    public final boolean active;
    public final Role role;
    public final CompletionCallback callback;

    public NodeElement(boolean enabled, Shape state, InteractionHandler interaction, boolean active, Role role, CompletionCallback callback) {
        this.enabled = enabled;
        this.state = state;
        this.interaction = interaction;
        this.active = active;
        this.role = role;
        this.callback = callback;
    }

    @Override
    public final BaseView create() {
        CompletionCallback completionCallback = this.callback;
        Shape shape = this.state;
        InteractionHandler interaction = this.interaction;
        boolean active = this.active;
        Role role = this.role;
        // The third and fifth arguments are always false and null here, the same values update
        // passes to updateState.
        SelectionNode node = new SelectionNode(shape, interaction, false, active, null, role, completionCallback);
        // enabled is set as a field after construction, not through the constructor.
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals a NodeElement.
        if (obj == null || NodeElement.class != obj.getClass()) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;
        // callback is compared by identity, role by equals, and state and interaction through
        // Strings.areEqual; this.role is dereferenced here and callback in hashCode, so both are
        // expected to be non-null.
        return this.enabled == nodeElement.enabled && Strings.areEqual(this.state, nodeElement.state) && Strings.areEqual(this.interaction, nodeElement.interaction) && this.active == nodeElement.active && this.role.equals(nodeElement.role) && this.callback == nodeElement.callback;
    }

    @Override
    public final void update(BaseView baseView) {
        SelectionNode node = (SelectionNode) baseView;
        boolean wasEnabled = node.enabled;
        boolean enabled = this.enabled;
        // The node is invalidated only when enabled actually flips; an unchanged value skips
        // FormatUtil.invalidate, while updateState still runs every time.
        if (wasEnabled != enabled) {
            node.enabled = enabled;
            FormatUtil.invalidate(node);
        }
        node.updateState(this.state, this.interaction, false, this.active, null, this.role, this.callback);
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.enabled) * 31;
        Shape shape = this.state;
        // A null state or interaction contributes 0, and each step multiplies by 31 before the
        // next field is added.
        hash = (hash + (shape != null ? shape.hashCode() : 0)) * 31;
        InteractionHandler interaction = this.interaction;
        hash = StringTemplates.hashBoolean(StringTemplates.hashBoolean((hash + (interaction != null ? interaction.hashCode() : 0)) * 31, 31, false), 31, this.active);
        hash = StringTemplates.hashInt(this.role.value, hash, 31);
        return this.callback.hashCode() + hash;
    }
}
