// Stand-in for kotlinx.coroutines.channels.ChannelIterator (obfuscated short name; b hasNext, c next).
package unnamed;

public interface am {
    /** Suspends until an element is there (true) or the channel is closed and empty (false). */
    Object b(Continuation continuation);

    /** The element b() found. */
    Object c();
}
