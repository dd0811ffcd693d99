package unnamed;

import kotlin.Unit;

/**
 * Back in the App Lock settings (kind 0 the system back, 1 the back arrow): on the PIN pad it returns to the
 * settings list and forgets the typed PIN; on the list it leaves the screen.
 */
public final class SettingsAction implements CompletionCallback {
    public final CompletionCallback onBack;
    public final MutableState step;
    public final MutableState entry;
    public final MutableState error;
    public final int kind;

    public SettingsAction(CompletionCallback onBack, MutableState step, MutableState entry, MutableState error, int kind) {
        this.onBack = onBack;
        this.step = step;
        this.entry = entry;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (step.getValue() != PinStep.None) {
            step.setValue(PinStep.None);
            entry.setValue("");
            error.setValue(null);
        } else {
            onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
