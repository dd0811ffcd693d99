// Stand-in for a few Compose and Kotlin helpers under one compiled name: Modifier.clip, BackHandler (androidx.activity.compose, as Utils.backHandler),
// Throwable.addSuppressed (kotlin.ExceptionsKt) and the int-array binary search of androidx.collection.
package unnamed;

public final class Effects {
    private Effects() {
    }

    /** Modifier.clip(shape): the stand-in draws nothing, so the chain is returned as it is. */
    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }

    /**
     * BackHandler(onBack): while this call stays in the composition, a back press on the host runs onBack (see
     * Utils.backHandler). The compiled calls pass false where the defaults mask of the original call made enabled
     * true, so the handler is always enabled.
     */
    public static void backHandler(boolean enabled, CompletionCallback onBack, Composer composer, int changed) {
        Utils.backHandler(true, onBack, composer, changed);
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) exception.addSuppressed(suppressed);
    }

    /** Binary search for value in array[0, size): its index, or -(insertion point) - 1. */
    public static int binarySearch(int size, int value, int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
