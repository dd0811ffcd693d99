package unnamed;

import kotlin.Unit;

/** The custom host field's onValueChange (kind 15): stores the typed text in PingState.customHost. */
public final class HostInputChange implements Callback {
    public final int kind;

    public HostInputChange(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        PingState.customHost.setValue(text == null ? "" : text.toString());
        return Unit.INSTANCE;
    }
}
