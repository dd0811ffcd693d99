// Stand-in for small Kotlin/Compose helpers under one compiled name: the error throwers (kotlin.PreconditionsKt,
// kotlin.KotlinNothingValueException) and, as an instance, the centring alignment lambda a spaced arrangement takes.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Support implements Function2<Object, Object, Object> {
    /** 1: centre a child of size `first` in `second` pixels (Alignment.CenterHorizontally / CenterVertically). */
    public final int kind;

    public Support(int kind) {
        this.kind = kind;
    }

    /** Offset of a child of size first inside space second. */
    @Override
    public Object invoke(Object first, Object second) {
        int size = ((Number) first).intValue();
        int space = ((Number) second).intValue();
        switch (kind) {
            case 1:
                return Math.round((space - size) / 2f);
            default:
                throw new IllegalStateException("Support kind " + kind + " is not an alignment");
        }
    }

    /** require(false) { message }. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(false) { message } / error(message). */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Reached only after a call that always throws (KotlinNothingValueException). */
    public static void throwUnreachable() {
        throw new IllegalStateException("Unreachable code was reached");
    }
}
