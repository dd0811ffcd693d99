// Stand-in for Kotlin's IntProgressionIterator (short name): h is hasNext, nextInt() the next value.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class sk0 implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    /** hasNext */
    public boolean h;
    public int next;

    public sk0(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.h = step > 0 ? first <= last : first >= last;
        this.next = h ? first : last;
    }

    @Override
    public boolean hasNext() {
        return h;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!h) throw new NoSuchElementException();
            h = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
