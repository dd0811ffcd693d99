// Stand-in for kotlin.time's DurationKt constants holder; STATE is the unused value its static accessors read.
package unnamed;

public final class Constants {
    /** Read only to touch the class (the compiled code's class-initialisation guard). */
    public static final int STATE = 0;

    /** Nanoseconds in a millisecond. */
    public static final long NANOS_IN_MILLIS = 1_000_000L;

    private Constants() {
    }
}
