/*
 * Summarizes a ping run: how many probes were sent, how many replies came back, and the list of
 * reply times. lossPercent derives a rounded loss rate from the two counts. averageJitter reads
 * the times as Numbers, while median needs them to be Doubles. Equality and hashing cover all
 * three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class PingResult {
    public final int sent;
    public final int got;
    public final List times;

    public PingResult(int sent, int got, List times) {
        this.sent = sent;
        this.got = got;
        // The list is stored as given, so results follow whatever the caller later does to it.
        this.times = times;
    }

    // Mean absolute difference between consecutive times.
    public final Double averageJitter() {
        List values = this.times;
        // Fewer than two times leaves no pair to subtract, so the result is null.
        if (values.size() < 2) {
            return null;
        }
        Iterator iterator = values.iterator();
        Iterable differences;
        if (!iterator.hasNext()) {
            differences = EmptyList.INSTANCE;
        } else {
            ArrayList list = new ArrayList<>();
            Object previous = iterator.next();
            while (iterator.hasNext()) {
                Object current = iterator.next();
                // Example: times 10, 14, 11 give differences 4 and 3.
                list.add(Double.valueOf(Math.abs(((Number) current).doubleValue() - ((Number) previous).doubleValue())));
                previous = current;
            }
            differences = list;
        }
        double sum = 0.0;
        int count = 0;
        for (Number number : (Iterable<Number>) differences) {
            sum += number.doubleValue();
            // The guard throws rather than letting count wrap past Integer.MAX_VALUE.
            if (++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        // With at least two times, count is positive. For 10, 14, 11 the sum of 7 over a count of
        // 2 gives 3.5.
        return count == 0 ? Double.NaN : sum / count;
    }

    public final int lossPercent() {
        int sentCount = this.sent;
        // Zero sent returns 0 instead of dividing by zero. Example: sent 10 and got 7 passes 30.0
        // to MathKt.roundToInt.
        return sentCount == 0 ? 0 : MathKt.roundToInt((sentCount - this.got) * 100.0D / sentCount);
    }

    public final Double median() {
        Collection values = this.times;
        List sorted;
        // Zero or one element is already ordered, so the list is copied without sorting.
        if (values.size() <= 1) {
            sorted = CollectionsKt.toList(values);
        } else {
            // Sorting uses natural order, so all elements must be mutually Comparable.
            Object[] array = values.toArray(new Comparable[0]);
            Comparable[] comparables = (Comparable[]) array;
            if (comparables.length > 1) {
                Arrays.sort(comparables);
            }
            sorted = Arrays.asList(array);
        }
        // size / 2 picks the upper middle for an even count: sorted 3, 5, 8, 9 gives index 2,
        // which is 8, not the mean 6.5. An empty list gives null.
        return sorted.isEmpty() ? null : (Double)sorted.get(sorted.size() / 2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PingResult)) {
            return false;
        } else {
            PingResult that = (PingResult)other;
            if (this.sent != that.sent) {
                return false;
            } else if (this.got != that.got) {
                return false;
            } else {
                return Intrinsics.areEqual(this.times, that.times);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines sent, then got, then the hash of the times list.
        return this.times.hashCode() + wp.b(this.got, Integer.hashCode(this.sent) * 31, 31);
    }

    @Override
    public final String toString() {
        return "PingResult(sent=" + this.sent + ", got=" + this.got + ", times=" + this.times + ")";
    }
}
