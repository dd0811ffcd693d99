// Stand-in for the shared empty arrays of androidx.collection (ContainerHelpers).
package unnamed;

public final class EmptyArrays {
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    private EmptyArrays() {
    }
}
