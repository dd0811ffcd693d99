// Stand-in for androidx.compose.runtime.RecomposeScopeOwner: the composition a scope belongs to.
package unnamed;

public interface ScopeOwner {
    /** Marks scope invalid so its composition recomposes; instance is the changed value or null. */
    Object invalidate(RecomposeScope scope, Object instance);
}
