// Stand-in for several two-argument Kotlin lambdas under one compiled name, chosen by kind: CoroutineContext.plus's
// fold step and (through its subclass NodeSetter, the same thing under the name TextField's constants use) the node
// setters Compose's Updater applies.
package unnamed;

import kotlin.jvm.functions.Function2;

public class FoldFunction implements Function2<Object, Object, Object> {
    /** (accumulated context, element): CoroutineContext.plus's fold step; the element replaces any of its key. */
    public static final int CONTEXT_PLUS = 21;

    public final int kind;

    public FoldFunction(int kind) {
        this.kind = kind;
    }

    /** For NodeSetter, which keeps its own kind. */
    protected FoldFunction() {
        this.kind = -1;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case CONTEXT_PLUS:
                return CombinedContext.plus((CoroutineContext) first, (CoroutineContext) second);
            default:
                throw new IllegalStateException("FoldFunction kind " + kind);
        }
    }
}
