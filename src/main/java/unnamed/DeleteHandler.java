package unnamed;

import kotlin.Unit;

/** The delete key of a PIN pad (kind 2 settings, 3 lock screen): removes the last typed digit. */
public final class DeleteHandler implements CompletionCallback {
    public final MutableState pin;
    public final int kind;

    public DeleteHandler(MutableState pin, int kind) {
        this.pin = pin;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String typed = (String) pin.getValue();
        if (!typed.isEmpty()) pin.setValue(typed.substring(0, typed.length() - 1));
        return Unit.INSTANCE;
    }
}
