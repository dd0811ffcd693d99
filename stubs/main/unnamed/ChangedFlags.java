// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags: turns "same" bits into "unknown" for a replayed call.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {}

    private static final int LOW = 0x12492492;
    private static final int HIGH = LOW << 1;
    private static final int REST = ~(LOW | HIGH);

    /** Turns each 3-bit "same"/"different" slot into "uncertain" (keeps "static"), as a replayed call needs. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & LOW;
        int highBits = flags & HIGH;
        return (flags & REST) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
