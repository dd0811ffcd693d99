/*
 * Click callback that starts the unlink work as AlertCoroutine kind 1 in the screen's scope and
 * returns at once, so the click does not wait for it.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

/** Kind 0: "Stop alerts on this phone": unlinks in the screen's scope (AlertCoroutine kind 1). */
public final class UnlinkClickBlock implements CompletionCallback {
    public final CoroutineScope scope;
    public final Context context;
    public final ValueHolder linked;
    public final ValueHolder showSettings;
    public final ValueHolder state;
    public final int kind;

    public UnlinkClickBlock(CoroutineScope scope, Context context, ValueHolder linked, ValueHolder showSettings, ValueHolder state,
            int kind) {
        this.scope = scope;
        this.context = context;
        this.linked = linked;
        this.showSettings = showSettings;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // context, linked, state and showSettings fill AlertCoroutine's slots; the JSON slot and
        // the last two slots are null for this kind.
        EffectLauncher.launch(scope, new AlertCoroutine(1, context, null, linked, state, showSettings, null, null));
        return Unit.INSTANCE;
    }
}
