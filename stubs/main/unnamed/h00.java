// Stand-in for a collector that counts what it is given (obfuscated short name); kind tells the call sites apart.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;

public final class h00 implements m70 {
    public final int kind;
    public final AtomicLong count = new AtomicLong();

    public h00(int kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object value, Continuation completion) {
        count.incrementAndGet();
        return Unit.INSTANCE;
    }
}
