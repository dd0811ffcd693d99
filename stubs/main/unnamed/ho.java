// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed (obfuscated short name): what tryReceive gives when there is nothing.
package unnamed;

public class ho {
    /** Nothing waiting. */
    public static final ho FAILED = new ho(null);

    /** Set when the channel was closed (a Closed result); null for a plain failure. */
    public final Throwable cause;

    public ho(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return cause == null ? "Failed" : "Closed(" + cause + ")";
    }
}
