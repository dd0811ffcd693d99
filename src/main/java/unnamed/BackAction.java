package unnamed;

import kotlin.Unit;

public final class BackAction extends Action {
    public final Object onBack;
    public final int role;

    public BackAction(Object onBack, int role) {
        this.onBack = onBack;
        this.role = role;
    }

    @Override
    public Object invoke() {
        Callbacks.run(onBack);
        return Unit.INSTANCE;
    }
}
