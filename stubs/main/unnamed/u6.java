// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat (obfuscated short name): traversal maps and the bounds-update loop.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;

public class u6 {
    /** Extra keys for the traversal-before/after targets (Compose's public test extras). */
    public final String I = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String J = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";

    /** Node id to the id its traversal goes before (G) or after (H). */
    public final IdMap G = new IdMap();
    public final IdMap H = new IdMap();

    /** Bounds changes wait here until the loop (g) handles them, at most one every 100 ms. */
    public final BufferedChannel boundsUpdates = new ConflatedChannel(1, BufferOverflow.DROP_OLDEST);

    /** Called by the loop for each batch of bounds changes (sends the accessibility events). */
    public volatile Runnable onBoundsUpdate;

    /** When true, every node reports itself invisible to the user (the content is hidden). */
    public volatile boolean hidden;

    /** Whether nodes are to be marked not visible to the user. */
    public boolean q() {
        return hidden;
    }

    /**
     * boundsUpdatesEventLoop: for each element of boundsUpdates, runs onBoundsUpdate and waits 100 ms.
     * States of the frame's stateBits: 0 start, 1 after hasNext, 2 after the wait.
     */
    public Object g(Continuation continuation) {
        ResumeStateMachine frame;
        if (continuation instanceof ResumeStateMachine && (((ResumeStateMachine) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachine) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachine(this, ContinuationImpl.of(continuation));
        }
        Object value = frame.result;
        int state = frame.stateBits;
        while (true) {
            switch (state) {
                case 0:
                    ResultKt.throwOnFailure(value);
                    frame.caller = boundsUpdates.iterator();
                    state = 3;
                    break;
                case 3: {
                    frame.stateBits = 1;
                    Object hasNext = frame.caller.b(frame);
                    if (hasNext == CoroutineSingletons.COROUTINE_SUSPENDED) return hasNext;
                    value = hasNext;
                    state = 1;
                    break;
                }
                case 1: {
                    ResultKt.throwOnFailure(value);
                    if (!((Boolean) value)) return Unit.INSTANCE;
                    frame.caller.c();
                    Runnable r = onBoundsUpdate;
                    if (r != null) r.run();
                    frame.stateBits = 2;
                    Object waited = Coroutines.delay(100L, frame);
                    if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) return waited;
                    value = waited;
                    state = 2;
                    break;
                }
                case 2:
                    ResultKt.throwOnFailure(value);
                    state = 3;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /** An int-to-int map that answers -1 for a missing key (d is get). */
    public static final class IdMap {
        private final Map<Integer, Integer> map = new HashMap<>();

        public int d(int key) {
            Integer v = map.get(key);
            return v == null ? -1 : v;
        }

        public void put(int key, int value) {
            map.put(key, value);
        }

        public void clear() {
            map.clear();
        }
    }
}
