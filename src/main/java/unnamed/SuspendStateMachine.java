/*
 * Continuation frame for a suspending call into w91.a. It keeps a label plus a saved holder,
 * offset, state and receiver across suspension. On resume it records the result, sets the label's
 * top bit and calls w91.a again with itself, passing null, 0 and null for the other arguments.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public final w91 owner;
    public int label;
    public Mutex savedHolder;
    public long savedOffset;
    public Object savedState;
    public Object savedReceiver;
    public Object result;

    public SuspendStateMachine(w91 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return w91.a(this.owner, null, 0L, null, this);
    }
}
