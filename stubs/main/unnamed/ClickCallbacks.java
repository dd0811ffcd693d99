// Stand-in for an empty semantics block ({} as a Function1).
package unnamed;

public final class ClickCallbacks {
    public static final Callback NOOP = value -> kotlin.Unit.INSTANCE;

    private ClickCallbacks() {}
}
