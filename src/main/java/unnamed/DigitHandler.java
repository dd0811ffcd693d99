package unnamed;

import kotlin.Unit;

/** The lock screen's digit keys (kind 3): adds the digit while fewer than 6 are typed and clears the error line. */
public final class DigitHandler implements Callback {
    public final MutableState pin;
    public final MutableState error;
    public final int kind;

    public DigitHandler(MutableState pin, MutableState error, int kind) {
        this.pin = pin;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object digit) {
        String typed = (String) pin.getValue();
        if (typed.length() < 6) {
            pin.setValue(typed + digit);
            error.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
