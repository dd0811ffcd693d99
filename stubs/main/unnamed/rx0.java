// Stand-in for kotlinx.coroutines.flow.Flow (obfuscated short name): a cold stream collected into a FlowCollector.
package unnamed;

import kotlin.Unit;

public interface rx0 {
    /** Emits every value into collector (a suspend call); returns COROUTINE_SUSPENDED or Unit. */
    Object collect(m70 collector, Continuation continuation);
}
