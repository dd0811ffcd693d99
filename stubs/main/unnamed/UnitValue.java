// Stand-in for kotlin.Unit as the compiled code names it (UnitValue.INSTANCE is Kotlin's Unit).
package unnamed;

public final class UnitValue {
    /** The one Unit value; the same object as kotlin.Unit.INSTANCE. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
