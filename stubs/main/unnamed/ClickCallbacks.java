// Stand-in for an empty semantics block ({} as a Function1).
package unnamed;

import kotlin.Unit;

public final class ClickCallbacks {
    public static final Callback NOOP = value -> Unit.INSTANCE;

    private ClickCallbacks() {}
}
