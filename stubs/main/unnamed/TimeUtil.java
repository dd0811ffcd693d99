// Stand-in for OkHttp's duration check: a timeout in seconds as the int milliseconds a client builder keeps.
package unnamed;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static int secondsToMillis(long seconds) {
        long millis = seconds * 1000L;
        if (seconds < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range: " + seconds + " s");
        }
        return (int) millis;
    }
}
