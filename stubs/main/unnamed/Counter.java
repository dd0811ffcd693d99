// Stand-in for kotlin.jvm.internal.Ref.LongRef: a mutable long captured by lambdas.
package unnamed;

public final class Counter {
    public long count;

    public Counter() {
    }

    public Counter(long count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return String.valueOf(count);
    }
}
