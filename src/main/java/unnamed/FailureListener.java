/*
 * A CompletionMarker that is also handed the Throwable of a failure through onFailure.
 */
package unnamed;

public interface FailureListener extends CompletionMarker {
    void onFailure(Throwable th);
}
