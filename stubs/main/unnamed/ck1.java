// Stand-in for kotlinx.coroutines.flow.EmptyFlow (obfuscated short name): a flow that ends at once without a value.
package unnamed;

import kotlin.Unit;

public final class ck1 implements rx0 {
    @Override
    public Object collect(m70 collector, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
