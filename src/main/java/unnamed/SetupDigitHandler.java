package unnamed;

import kotlin.Unit;

/** The settings PIN pad's digit keys (kind 1): adds the digit while fewer than 6 are typed. */
public final class SetupDigitHandler implements Callback {
    public final MutableState entry;
    public final int kind;

    public SetupDigitHandler(MutableState entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object digit) {
        String typed = (String) entry.getValue();
        if (typed.length() < 6) entry.setValue(typed + digit);
        return Unit.INSTANCE;
    }
}
