package unnamed;

/** PingState under its other name (StatsFunction uses it). */
public final class PingStore extends PingState {
    public static final PingStore INSTANCE = new PingStore();

    private PingStore() {
    }
}
