package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * The Tools screen's LaunchedEffect: reads the Wi-Fi state into the holder now and again every
 * REFRESH_MS while the screen is shown, so signal, link speed and gateway stay current.
 */
public final class WifiRefreshEffect extends EffectBlock {
    public static final long REFRESH_MS = 3000L;

    public final Context context;
    public final MutableState holder;
    public final int kind;
    private int label;

    public WifiRefreshEffect(Context context, MutableState holder, Continuation completion, int kind) {
        super(completion);
        this.context = context;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((WifiRefreshEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new WifiRefreshEffect(context, holder, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            ResultKt.throwOnFailure(result);
        }
        label = 1;
        while (!isEffectCancelled()) {
            holder.setValue(WifiReader.read(context));
            Object delayed = Coroutines.delay(REFRESH_MS, this);
            if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
