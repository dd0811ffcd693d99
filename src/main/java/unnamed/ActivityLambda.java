package unnamed;

import kotlin.Unit;
import net.dallanix.owner.MainActivity;

/** Callbacks on MainActivity, chosen by kind. 4: back on the lock screen leaves the app (it stays locked). */
public final class ActivityLambda implements CompletionCallback {
    public final int kind;
    public final MainActivity activity;

    public ActivityLambda(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                if (activity != null) activity.finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActivityLambda kind " + kind);
        }
    }
}
