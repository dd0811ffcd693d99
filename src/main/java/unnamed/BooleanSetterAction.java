/*
 * Completion callback that stores a fixed boolean under key through store: branch 0 stores false,
 * any other branch stores true, and invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanSetterAction implements CompletionCallback {
    public final int branch;
    public final Function2<Object, Object, Object> store;
    public final Key key;

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                store.invoke(key, false);
                break;
            default:
                store.invoke(key, true);
                break;
        }
        return Unit.INSTANCE;
    }
    /**
     * The int argument becomes branch and fixes which boolean this instance always stores.
     */
    public BooleanSetterAction(Function2<Object, Object, Object> function2, Key key, int i) {
        this.branch = i;
        this.store = function2;
        this.key = key;
    }
}
