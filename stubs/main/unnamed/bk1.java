// Stand-in for kotlinx.coroutines.flow.internal.NopCollector (obfuscated short name): a collector that drops every value.
package unnamed;

import kotlin.Unit;

public final class bk1 implements m70 {
    @Override
    public Object l(Object value, Continuation completion) {
        return Unit.INSTANCE;
    }
}
