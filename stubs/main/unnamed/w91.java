// Stand-in for a state updated under a mutex by a suspend call (obfuscated short name): a(owner, receiver, offset, state) locks, applies, unlocks.
package unnamed;

import kotlin.Unit;

public class w91 {
    /** Held while an update is applied, so updates never overlap. */
    public final Mutex lock = new Mutex();
    /** The last applied offset, state and receiver. */
    public volatile long offset;
    public volatile Object state;
    public volatile Object receiver;
    /** Number of updates applied. */
    public volatile int updates;

    /**
     * Applies (receiver, offset, state) to owner under owner's lock. On a resume (the frame's label has its sign
     * bit set) the arguments are ignored and the frame's saved ones are used.
     */
    public static Object a(w91 owner, Object receiver, long offset, Object state, Continuation continuation) {
        SuspendStateMachine frame;
        if (continuation instanceof SuspendStateMachine && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateMachine(owner, ContinuationImpl.of(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.savedHolder = owner.lock;
                frame.savedOffset = offset;
                frame.savedState = state;
                frame.savedReceiver = receiver;
                frame.label = 1;
                Object locked = owner.lock.lock(null, frame);
                if (locked == CoroutineSingletons.COROUTINE_SUSPENDED) return locked;
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Mutex held = frame.savedHolder;
        try {
            frame.owner.offset = frame.savedOffset;
            frame.owner.state = frame.savedState;
            frame.owner.receiver = frame.savedReceiver;
            frame.owner.updates++;
        } finally {
            held.unlock(null);
        }
        return Unit.INSTANCE;
    }
}
