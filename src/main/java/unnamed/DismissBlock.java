package unnamed;

import kotlin.Unit;

/** Kind 0: flips a Boolean state (the alerts screen's settings button). */
public final class DismissBlock implements CompletionCallback {
    public final ValueHolder target;
    public final int kind;

    public DismissBlock(ValueHolder target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.setValue(!Boolean.TRUE.equals(target.getValue()));
        return Unit.INSTANCE;
    }
}
