// Stand-in for kotlinx-coroutines' operator collectors, chosen by kind.
package unnamed;

/**
 * Kind 1 (distinctUntilChanged): forwards a value only when its key differs from the last forwarded
 * key; the last key lives in the shared holder.
 */
public class ForwardingCollector implements ValueCollector {
    private static final Object NO_VALUE = new Object();
    public final WriteResult last;
    public final ValueCollector downstream;
    public final FlowOperator operator;
    public final int kind;

    public ForwardingCollector(WriteResult last, ValueCollector downstream, FlowOperator operator, int kind) {
        this.last = last;
        this.downstream = downstream;
        this.operator = operator;
        this.kind = kind;
        if (kind == 1 && last.element == null) {
            last.element = NO_VALUE;
        }
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 1: {
                Object key = operator.keyOf(value);
                Object previous = last.element;
                if (previous == NO_VALUE || !operator.areEquivalent(previous, key)) {
                    last.element = key;
                    return downstream.emit(value, continuation);
                }
                return Done.INSTANCE;
            }
            default:
                throw new IllegalStateException("No collector of kind " + kind);
        }
    }
}
