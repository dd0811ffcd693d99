// Stand-in for kotlin.coroutines.Continuation (the name UpdateDownloader uses; the same thing as Continuation and su).
package unnamed;

public interface CoroutineContinuation extends su {
}
