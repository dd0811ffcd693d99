package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The refresh that VendoAlerts.refreshAlerts launches: one sync without notifications on a
 * background thread, then the screen's states: linked (the server may have unlinked this phone),
 * the reloaded state, the error text (null when fine) and checking back to false.
 */
public final class CheckAlertsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ValueHolder linked;
    public final ValueHolder state;
    public final ValueHolder checkError;
    public final ValueHolder checking;
    public int label;

    public CheckAlertsBlock(Context context, ValueHolder linked, ValueHolder state, ValueHolder checkError, ValueHolder checking,
            Continuation completion) {
        super(2, completion);
        this.context = context;
        this.linked = linked;
        this.state = state;
        this.checkError = checkError;
        this.checking = checking;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((CheckAlertsBlock) create((Continuation) continuation, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CheckAlertsBlock(context, linked, state, checkError, checking, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            // The user is looking at the list, so this pull raises no notifications.
            return AlertCoroutine.runOffMain(this, () -> AlertSync.sync(context, false));
        }
        if (label != 1) throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        label = 2;
        Throwable failure = ResultKt.exceptionOrNull(result);
        if (failure != null) {
            checkError.setValue(AlertCoroutine.networkError(failure));
        } else {
            checkError.setValue(null);
        }
        linked.setValue(AlertSync.isLinked(context));
        state.setValue(AlertSync.loadState(context));
        checking.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
