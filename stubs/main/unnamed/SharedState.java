// Stand-in for a process-wide mutable slot shared between threads (an AtomicReference).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedState {
    public final AtomicReference<Object> value = new AtomicReference<>();

    public Object get() {
        return value.get();
    }

    public void set(Object newValue) {
        value.set(newValue);
    }
}
