package unnamed;

/** SpeedTestState under its other name (CoroutineTask's speed test case uses it). */
public final class SpeedTest extends SpeedTestState {
    private SpeedTest() {
    }
}
