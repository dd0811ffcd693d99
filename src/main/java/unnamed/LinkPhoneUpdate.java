package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The link action the alerts screen gives LinkPhoneSection: invoke(code, onDone) starts the link
 * in the screen's scope; onDone gets null when linked (the screen then shows the list), else the
 * error text.
 */
public final class LinkPhoneUpdate implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final Context context;
    public final ValueHolder linked;
    public final ValueHolder state;

    public LinkPhoneUpdate(CoroutineScope scope, Context context, ValueHolder linked, ValueHolder state) {
        this.scope = scope;
        this.context = context;
        this.linked = linked;
        this.state = state;
    }

    @Override
    public Object invoke(Object code, Object onDone) {
        EffectLauncher.launch(scope, new AlertCoroutine(0, context, String.valueOf(code), linked, state, null, (Callback) onDone, null));
        return Unit.INSTANCE;
    }
}
