// Stand-in for one observer entry of a Compose modifier node: the callback run when the node is told to refresh.
package unnamed;

public final class Entry {
    public Callback callback;
}
