// Stand-in for kotlinx.coroutines.UndispatchedCoroutine: a completion that restores the thread context itself.
package unnamed;

public class Pending {
    private boolean saved;

    /** True when the caller must restore the thread context (nothing was saved here to restore later). */
    public boolean clearThreadContext() {
        boolean result = !saved;
        saved = false;
        return result;
    }
}
