// Stand-in for the upstream kotlinx.coroutines.flow.Flow an operator collects from.
package unnamed;

public interface UpstreamFlow {
    Object collect(ValueCollector collector, Continuation continuation);
}
