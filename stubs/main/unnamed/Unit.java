// Stand-in for kotlin.Unit as the Java files name it: the one value of a call that returns nothing.
package unnamed;

public class Unit {
    /** The single instance; it is an s32, so s32.a and Unit.INSTANCE are the same object. */
    public static final Unit INSTANCE = s32.instance();

    protected Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
