package unnamed;

/**
 * Grades one measurement against four limits: 0 (best, A) to 4 (worst, F). With higherIsBetter
 * a value at or above the first limit gets 0, at or above the second 1, and so on; otherwise a
 * value at or below the first limit gets 0, at or below the second 1, and so on.
 */
public class GradeScale {
    protected GradeScale() {
    }

    public static int grade(double value, double first, double second, double third, double fourth, boolean higherIsBetter) {
        double[] limits = {first, second, third, fourth};
        for (int i = 0; i < limits.length; i++) {
            if (higherIsBetter ? value >= limits[i] : value <= limits[i]) {
                return i;
            }
        }
        return limits.length;
    }
}
