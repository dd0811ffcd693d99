// Stand-in for what a cancellation handle cancels (kotlinx-coroutines' disposable/cancellable target).
package unnamed;

public interface CancelTarget {
    void cancelNow();
}
