// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: a restart group's scope; block replays the group, owner recomposes.
package unnamed;

public class RecomposeScope {
    /** The restart block the compiled code stores (it replays the call). */
    public Object block;
    /** The composition that owns this scope. */
    public ScopeOwner owner;

    /** Asks the owning composition to recompose. */
    public void invalidate() {
        if (owner != null) owner.invalidate(this, null);
    }

}
