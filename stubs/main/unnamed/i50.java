// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTask (obfuscated short name; the time is System.nanoTime() based).
package unnamed;

public abstract class i50 extends DelayedTask {
    public i50(long nanoTime) {
        super(nanoTime);
    }
}
