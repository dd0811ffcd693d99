// Stand-in for kotlinx.coroutines.CoroutineDispatcher: a context element that decides whether a resume must be posted and posts it.
package unnamed;

public abstract class Dispatcher implements Element {
    /** The key a dispatcher is found under in a context (ContinuationInterceptor.Key). */
    public static final Key KEY = new Key() {
        @Override
        public String toString() {
            return "CoroutineDispatcher";
        }
    };

    @Override
    public Key getKey() {
        return KEY;
    }

    /** True when a block for context must be posted (not run on the caller's stack). */
    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    /** The main-looper dispatcher (Dispatchers.Main): posts to the main looper unless already on its thread. */
    public static final Dispatcher MAIN = new Dispatcher() {
        private android.os.Handler handler;

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return android.os.Looper.myLooper() != android.os.Looper.getMainLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            synchronized (this) {
                if (handler == null) handler = new android.os.Handler(android.os.Looper.getMainLooper());
            }
            handler.post(block);
        }

        @Override
        public String toString() {
            return "Dispatchers.Main";
        }
    };
}
