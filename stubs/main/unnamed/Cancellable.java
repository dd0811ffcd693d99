// Stand-in for a cancellation handle (kotlinx-coroutines' DisposableHandle / Cancellable).
package unnamed;

public interface Cancellable {
    void cancel();
}
