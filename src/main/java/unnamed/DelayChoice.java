package unnamed;

import android.content.Context;
import kotlin.Unit;

/** A "lock again after" choice (kind 0 its row, 1 its radio button): saves the seconds as "after". */
public final class DelayChoice implements CompletionCallback {
    public final int seconds;
    public final Context context;
    public final MutableIntState lockDelay;
    public final int kind;

    public DelayChoice(int seconds, Context context, MutableIntState lockDelay, int kind) {
        this.seconds = seconds;
        this.context = context;
        this.lockDelay = lockDelay;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Prefs.prefs(context).edit().putInt("after", seconds).apply();
        lockDelay.setIntValue(seconds);
        return Unit.INSTANCE;
    }
}
