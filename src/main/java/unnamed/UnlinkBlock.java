/*
 * Refresh-button callback that keeps the screen's context, scope and four state holders, and
 * passes them unchanged to VendoAlerts.refreshAlerts on each invoke.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

/** Kind 0: the refresh button: VendoAlerts.refreshAlerts with the screen's states. */
public final class UnlinkBlock implements CompletionCallback {
    public final Context context;
    public final CoroutineScope scope;
    /**
     * These four holders are the screen's own states, so any value refreshAlerts writes into them
     * is what the screen reads.
     */
    public final ValueHolder checking;
    public final ValueHolder checkError;
    public final ValueHolder linked;
    public final ValueHolder state;
    public final int kind;

    public UnlinkBlock(Context context, CoroutineScope scope, ValueHolder checking, ValueHolder checkError, ValueHolder linked,
            ValueHolder state, int kind) {
        this.context = context;
        this.scope = scope;
        this.checking = checking;
        this.checkError = checkError;
        this.linked = linked;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        VendoAlerts.refreshAlerts(context, scope, checking, checkError, linked, state);
        return Unit.INSTANCE;
    }
}
