package unnamed;

import kotlin.Unit;

/**
 * Click callbacks of the App Lock screens, chosen by kind.
 * 4 (error, step): "Change PIN" asks for the current PIN first.
 * 5 (onDigit, key): a digit key hands its label to onDigit.
 */
public final class ClickLambda implements CompletionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                ((MutableState) first).setValue(null);
                ((MutableState) second).setValue(PinStep.CurrentForChange);
                return Unit.INSTANCE;
            case 5:
                ((Callback) first).invoke(second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickLambda kind " + kind);
        }
    }
}
