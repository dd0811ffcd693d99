package unnamed;

/**
 * The speed test's state, kept for the whole process: the phase ("" before the first test,
 * then "ping", "down", "up" and "done"), the ping result, the download and upload speeds in
 * Mbps (0 = not measured), the live speed and gauge of the running phase, the name of the network
 * the test ran on, and the error text (null when none). SpeedTest is this class's other name.
 * The test itself is case 12 of CoroutineTask; start() launches it.
 */
public class SpeedTestState {
    public static final SpeedTestState INSTANCE = new SpeedTestState();

    /** The speed test's case of CoroutineTask. */
    public static final int TASK_CASE = 12;

    public static final ObservableState status = new ObservableState("");
    /** The PingResult of the ping phase (live while it runs); the same state as PingState.pingResult. */
    public static final ObservableState ping = PingState.pingResult;
    public static final ObservableState download = new ObservableState(0.0);
    public static final ObservableState upload = new ObservableState(0.0);
    /** The speed of the running transfer phase, in Mbps. */
    public static final ObservableState currentMbps = new ObservableState(0.0);
    /** The gauge position of the running transfer phase, in Mbps. */
    public static final ObservableState gauge = new ObservableState(0.0);
    /** The Wi-Fi network (SSID) the last test ran on, "" when unknown. */
    public static final ObservableState serverName = new ObservableState("");
    public static final ObservableState error = new ObservableState(null);

    protected SpeedTestState() {
    }

    public static String phase() {
        Object value = status.getValue();
        return value == null ? "" : (String) value;
    }

    public static double downloadMbps() {
        return ((Number) download.getValue()).doubleValue();
    }

    public static double uploadMbps() {
        return ((Number) upload.getValue()).doubleValue();
    }

    public static PingResult pingStats() {
        return (PingResult) ping.getValue();
    }

    /** Sets the gauge and the live speed of the running phase. */
    public static void setGauge(double mbps) {
        gauge.setValue(mbps);
        currentMbps.setValue(mbps);
    }

    /** The best speed measured by the last test (0 when none was). */
    public static double measuredSpeed() {
        return Math.max(downloadMbps(), uploadMbps());
    }

    public static boolean isRunning() {
        String phase = phase();
        return phase.equals("ping") || phase.equals("down") || phase.equals("up");
    }

    /** Clears the last test's values. */
    public static void reset() {
        error.setValue(null);
        ping.setValue(null);
        download.setValue(0.0);
        upload.setValue(0.0);
        setGauge(0.0);
    }

    /**
     * Starts a test in scope unless one runs: clears the last values, notes the Wi-Fi it runs on
     * and launches CoroutineTask's speed test case. Returns the job, or null when one was running.
     */
    public static Object start(WifiState wifi, Object scope) {
        if (isRunning()) {
            return null;
        }
        reset();
        serverName.setValue(wifi != null && wifi.connected && wifi.ssid != null ? wifi.ssid : "");
        return TaskBuilders.launch(scope, null, new CoroutineTask(TASK_CASE, wifi, 0), 3);
    }
}
