// Stand-in for kotlinx.coroutines.channels.Channel's capacity constants.
package unnamed;

public final class ChannelCapacity {
    public static final int UNLIMITED = Integer.MAX_VALUE;
    public static final int RENDEZVOUS = 0;
    public static final int CONFLATED = -1;
    public static final int BUFFERED = -2;
    /** Channel.BUFFERED's size (kotlinx.coroutines.channels.defaultBuffer, 64 unless the system property says otherwise). */
    public static final int DEFAULT_BUFFER = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);

    private ChannelCapacity() {
    }
}
