package unnamed;

/** An int progression first..last (inclusive) by a positive or negative step. */
public final class IntStepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        this.last = lastElement(first, last, step);
    }

    /** The last value reached from first by step without passing end. */
    private static int lastElement(int first, int end, int step) {
        if (step > 0) {
            if (first >= end) return end;
            return end - (int) Math.floorMod((long) end - first, (long) step);
        }
        if (first <= end) return end;
        return end + (int) Math.floorMod((long) first - end, (long) -step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntStepIterator iterator() {
        return new IntStepIterator(first, last, step);
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
