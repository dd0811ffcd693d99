package unnamed;

import kotlin.Unit;

/** A click that does nothing (kind 5: the lock screen's background takes taps so they do not reach what is behind). */
public final class EmptyClick implements CompletionCallback {
    public final int kind;

    public EmptyClick(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
