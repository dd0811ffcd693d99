// Stand-in for kotlin.Unit under a second name (the same object).
package unnamed;

import kotlin.Unit;

public final class Done {
    public static final kotlin.Unit INSTANCE = Unit.INSTANCE;

    private Done() {
    }
}
