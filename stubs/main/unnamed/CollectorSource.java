// Stand-in for kotlinx.coroutines.flow.Flow (collect).
package unnamed;

public interface CollectorSource {
    Object collectFlow(ValueCollector collector, Continuation continuation);
}
