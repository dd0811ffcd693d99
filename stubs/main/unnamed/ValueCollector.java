// Stand-in for kotlinx.coroutines.flow.FlowCollector.
package unnamed;

public interface ValueCollector {
    /** Takes one value; returns COROUTINE_SUSPENDED when it suspended, else Done.INSTANCE. */
    Object emit(Object value, Continuation continuation);
}
