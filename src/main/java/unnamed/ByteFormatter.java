package unnamed;

import kotlin.Unit;

/** Kind 1: the notification permission request's result callback; the answer needs no action. */
public final class ByteFormatter implements Callback {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Granted or not, the alerts still sync; only the notifications depend on it.
        return Unit.INSTANCE;
    }
}
