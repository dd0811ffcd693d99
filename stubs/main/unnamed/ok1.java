// Stand-in for androidx.compose.foundation.gestures.ScrollableState (obfuscated short name): g is scroll(priority, block), i maps the consumed amount to the result.
package unnamed;

import kotlin.Unit;

public interface ok1 {
    /** Runs block (a suspend ScrollScope.() -> Unit, called as block(scrollScope, continuation)) under the state's mutator mutex. */
    Object g(MutatePriority priority, Object block, Continuation continuation);

    /** The result reported for a consumed amount (e.g. the consumed delta turned back into the caller's orientation). */
    long i(long consumed);
}
