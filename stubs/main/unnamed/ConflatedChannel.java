// Stand-in for kotlinx.coroutines.channels.ConflatedBufferedChannel: a bounded channel that drops instead of suspending.
package unnamed;

public class ConflatedChannel extends BufferedChannel {
    public final BufferOverflow onBufferOverflow;

    public ConflatedChannel(int capacity, BufferOverflow onBufferOverflow) {
        super(capacity);
        this.onBufferOverflow = onBufferOverflow;
    }

    /** Always succeeds while open: a full buffer drops its oldest element (DROP_OLDEST) or the new one (DROP_LATEST). */
    @Override
    public boolean trySend(Object element) {
        synchronized (this) {
            if (closed) return false;
            if (waiting.isEmpty() && buffer.size() >= capacity) {
                if (onBufferOverflow == BufferOverflow.DROP_LATEST) return true;
                buffer.pollFirst();
            }
        }
        return super.trySend(element);
    }
}
