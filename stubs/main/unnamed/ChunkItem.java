// Stand-in for kotlin.Pair under a second name (one class with Pair); key/value are first/second.
package unnamed;

public class ChunkItem extends Pair {
    public final Object key;
    public final Object value;

    public ChunkItem(Object first, Object second) {
        super(first, second);
        this.key = first;
        this.value = second;
    }
}
