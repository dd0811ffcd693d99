// Stand-in for kotlinx.coroutines.channels.Channel.Factory (the companion holding the capacity defaults, see ChannelCapacity).
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults COMPANION = new ChannelDefaults();

    private ChannelDefaults() {
    }
}
