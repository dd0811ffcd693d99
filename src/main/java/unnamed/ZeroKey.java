package unnamed;

import kotlin.Unit;

/** The 0 key of the PIN pad (kind 1): hands "0" to onDigit. */
public final class ZeroKey implements CompletionCallback {
    public final Callback onDigit;
    public final int kind;

    public ZeroKey(Callback onDigit, int kind) {
        this.onDigit = onDigit;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onDigit.invoke("0");
        return Unit.INSTANCE;
    }
}
