package unnamed;

/**
 * The Ping tab's data, kept for the whole process so it survives leaving the screen: the latest
 * PingResult per host, whether a host is being pinged (running flags, per host), the custom host
 * the user typed, and pingResult, the live result of the speed test's ping (the same state as
 * SpeedTestState.ping, which StatsFunction publishes to). PingStore is this class's other name.
 */
public class PingState {
    public static final PingState INSTANCE = new PingState();

    /** host -> PingResult (the live result while running, the final one after). */
    public static final StateMap results = new StateMap();
    /** host -> Boolean.TRUE while a ping of that host runs. */
    public static final StateMap running = new StateMap();
    /** The text of the custom host field. */
    public static final ObservableState customHost = new ObservableState("");
    /** The speed test's ping result (null before the first reply). */
    public static final ObservableState pingResult = new ObservableState(null);

    protected PingState() {
    }

    /** True while host is being pinged. */
    public static boolean isRunning(String host) {
        return Boolean.TRUE.equals(running.get(host));
    }

}
