// Stand-in for AndroidX's LifecycleRegistry: the current state, moved on the main thread.
package unnamed;

import android.os.Looper;

public class LifecycleTracker {
    public LifecycleState currentState = LifecycleState.INITIALIZED;

    public void checkThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public void moveTo(LifecycleState next) {
        currentState = next;
    }
}
