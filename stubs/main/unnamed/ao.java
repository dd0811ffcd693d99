// Stand-in for kotlinx.coroutines.channels.Channel (obfuscated short name; j is tryReceive). BufferedChannel implements it.
package unnamed;

public interface ao {
    /** The receiving iterator: b(continuation) is the suspending hasNext, c() is next. */
    am iterator();

    /** tryReceive: the next element, or an ho when nothing is waiting (or the channel is closed). */
    Object j();
}
