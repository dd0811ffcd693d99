// Stand-in for Kotlin's IntRange (short name): first..last with step 1; iterates with IntStepIterator.
package unnamed;

import java.util.Iterator;

public class rk0 implements Iterable<Integer> {
    public static final rk0 EMPTY = new rk0(1, 0);

    public final int first;
    public final int last;

    public rk0(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntStepIterator(first, last, 1);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof rk0)) return false;
        rk0 r = (rk0) o;
        return (isEmpty() && r.isEmpty()) || (first == r.first && last == r.last);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
