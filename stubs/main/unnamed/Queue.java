// Stand-in for a lock-free task queue (kotlinx.coroutines LockFreeTaskQueue): a FIFO queue, here synchronized.
package unnamed;

import java.util.ArrayDeque;

public final class Queue {
    public final int kind;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public Queue(int kind) {
        this.kind = kind;
    }

    public synchronized void add(Object item) {
        items.addLast(item);
    }

    public synchronized Object poll() {
        return items.pollFirst();
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    public synchronized int size() {
        return items.size();
    }
}
