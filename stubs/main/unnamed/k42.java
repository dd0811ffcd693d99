// Stand-in for OkHttp's internal Util (short name): duration and array bound checks.
package unnamed;

public final class k42 {
    private k42() {
    }

    /** Seconds to the int milliseconds OkHttp keeps (checkDuration). */
    public static int b(long seconds) {
        return HttpClientBuilder.toMillis(seconds);
    }

    /** checkOffsetAndCount: throws ArrayIndexOutOfBoundsException when offset..offset+count leaves 0..arraySize. */
    public static void c(long arraySize, long offset, long count) {
        if ((offset | count) < 0 || offset > arraySize || arraySize - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + arraySize + " offset=" + offset + " byteCount=" + count);
        }
    }
}
