// Stand-in for kotlinx.coroutines.channels.BufferedChannel: a FIFO channel with a capacity (non-suspending API here).
package unnamed;

import java.util.ArrayDeque;
import kotlin.Unit;

/**
 * A channel of at most capacity buffered elements (Integer.MAX_VALUE: unbounded; 0: rendezvous, which
 * without suspension means a send succeeds only when a receiver takes it at once, so trySend fails).
 * trySend/tryReceive never block; receive callbacks registered with onReceive get elements as they come.
 */
public class BufferedChannel implements ao {
    /** The marker kotlinx uses for a segment slot that holds nothing. */
    public static final Object SEGMENT_SENTINEL = new Marker("NULL_SEGMENT", 0);

    public final int capacity;
    protected final ArrayDeque<Object> buffer = new ArrayDeque<>();
    protected final ArrayDeque<Callback> waiting = new ArrayDeque<>();
    protected boolean closed;

    public BufferedChannel(int capacity) {
        this.capacity = capacity;
    }

    /** Offers element; false when the buffer is full or the channel closed. */
    public boolean trySend(Object element) {
        Callback receiver;
        synchronized (this) {
            if (closed) return false;
            receiver = waiting.pollFirst();
            if (receiver == null) {
                if (buffer.size() >= capacity) return false;
                buffer.addLast(element);
                return true;
            }
        }
        receiver.invoke(element);
        return true;
    }

    /** The oldest buffered element, or null when there is none. */
    public synchronized Object tryReceive() {
        return buffer.pollFirst();
    }

    /** Hands the next element to receiver: at once when one is buffered, else when it is sent. */
    public void onReceive(Callback receiver) {
        Object element;
        synchronized (this) {
            element = buffer.pollFirst();
            if (element == null) {
                waiting.addLast(receiver);
                return;
            }
        }
        receiver.invoke(element);
    }

    public synchronized boolean isEmpty() {
        return buffer.isEmpty();
    }

    public void close() {
        java.util.List<Callback> receivers;
        java.util.List<Object[]> sendersLeft;
        synchronized (this) {
            if (closed) return;
            closed = true;
            receivers = new java.util.ArrayList<>(waiting);
            waiting.clear();
            sendersLeft = new java.util.ArrayList<>(senders);
            senders.clear();
        }
        // Waiting receivers learn of the close through the CLOSED token; suspended senders fail.
        for (Callback receiver : receivers) receiver.invoke(CLOSED);
        for (Object[] sender : sendersLeft) {
            ((CancellableResume) sender[1]).resume(new Failure(new IllegalStateException("Channel was closed"), false));
        }
    }

    // ---- Suspending API (kotlinx Channel), added for the coroutine stand-in ----

    /** Given to an onReceive callback instead of an element when the channel is closed. */
    public static final Object CLOSED = new Marker("CLOSED", 0);

    /** Senders suspended on a full buffer: {element, CancellableResume}. */
    protected final ArrayDeque<Object[]> senders = new ArrayDeque<>();

    /** Moves the first suspended sender's element into the buffer (the caller holds the lock); returns its waiter. */
    private CancellableResume admitSender() {
        while (!senders.isEmpty() && buffer.size() < Math.max(capacity, 1)) {
            Object[] sender = senders.pollFirst();
            CancellableResume waiter = (CancellableResume) sender[1];
            if (!waiter.isActive()) continue;
            buffer.addLast(sender[0]);
            return waiter;
        }
        return null;
    }

    /** Wakes a sender whose element was admitted, outside the lock. */
    private void wakeSenders() {
        CancellableResume waiter;
        synchronized (this) {
            waiter = admitSender();
        }
        if (waiter != null) waiter.resume(Unit.INSTANCE);
    }

    /** send: buffers element or hands it to a waiting receiver; suspends while the buffer is full. */
    public Object send(Object element, Continuation continuation) {
        if (trySend(element)) return Unit.INSTANCE;
        CancellableResume waiter = new CancellableResume(continuation);
        Object[] entry = {element, waiter};
        boolean wasClosed;
        boolean handOff = false;
        synchronized (this) {
            wasClosed = closed;
            if (!closed) {
                senders.addLast(entry);
                // A receiver that came between trySend and here takes the element directly.
                if (!waiting.isEmpty()) {
                    senders.remove(entry);
                    handOff = true;
                }
            }
        }
        if (wasClosed) {
            waiter.resume(new Failure(new IllegalStateException("Channel was closed"), false));
        } else if (handOff) {
            if (trySend(element)) {
                waiter.resume(Unit.INSTANCE);
            } else {
                synchronized (this) {
                    senders.addFirst(entry);
                }
            }
        }
        waiter.onCancel(() -> {
            synchronized (this) {
                senders.remove(entry);
            }
        });
        return waiter.getResult();
    }

    /** receive: the next element, suspending until one is sent; fails once the channel is closed and empty. */
    public Object receive(Continuation continuation) {
        CancellableResume waiter = new CancellableResume(continuation);
        Callback[] self = new Callback[1];
        self[0] = value -> {
            if (value == CLOSED) {
                waiter.resume(new Failure(new java.util.NoSuchElementException("Channel was closed"), false));
            } else if (!waiter.resume(value)) {
                // Cancelled meanwhile: put the element back for the next receiver.
                synchronized (this) {
                    buffer.addFirst(value);
                }
            }
            return Unit.INSTANCE;
        };
        receiveInto(self[0]);
        waiter.onCancel(() -> {
            synchronized (this) {
                waiting.remove(self[0]);
            }
        });
        return waiter.getResult();
    }

    /** Like onReceive, but a closed and empty channel answers CLOSED at once, and a suspended sender is let in. */
    private void receiveInto(Callback receiver) {
        Object element;
        CancellableResume sender;
        synchronized (this) {
            sender = admitSender();
            element = buffer.pollFirst();
            if (element == null) {
                if (!closed) {
                    waiting.addLast(receiver);
                    return;
                }
                element = CLOSED;
            }
        }
        if (sender != null) sender.resume(Unit.INSTANCE);
        if (element != CLOSED) wakeSenders();
        receiver.invoke(element);
    }

    /** tryReceive as Kotlin's obfuscated name: the element, or an ho when nothing is waiting. */
    @Override
    public Object j() {
        Object element = tryReceive();
        if (element != null) {
            wakeSenders();
            return element;
        }
        synchronized (this) {
            if (closed) return new ho(null);
        }
        return ho.FAILED;
    }

    @Override
    public am iterator() {
        return new am() {
            private Object next;

            @Override
            public Object b(Continuation continuation) {
                CancellableResume waiter = new CancellableResume(continuation);
                Callback receiver = value -> {
                    if (value == CLOSED) {
                        waiter.resume(Boolean.FALSE);
                    } else {
                        next = value;
                        if (!waiter.resume(Boolean.TRUE)) {
                            synchronized (BufferedChannel.this) {
                                buffer.addFirst(value);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                };
                receiveInto(receiver);
                waiter.onCancel(() -> {
                    synchronized (BufferedChannel.this) {
                        waiting.remove(receiver);
                    }
                });
                return waiter.getResult();
            }

            @Override
            public Object c() {
                Object value = next;
                next = null;
                return value;
            }
        };
    }

}
