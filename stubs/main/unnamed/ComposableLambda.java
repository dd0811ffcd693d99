// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda with its group key and tracked block.
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls block (a Function2 of Composer and changed mask, or a Function3 with a leading argument such as
 * a RowScope) inside a group keyed by key. ComposedContent and mr are this class under other names.
 */
public class ComposableLambda extends ComposableLambdaBase implements Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;
    public RecomposeScope scope;
    public ArrayList scopes;

    public ComposableLambda(int key, boolean tracked, Object block) {
        super(2);
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object r;
        if (block instanceof kotlin.jvm.functions.Function2) {
            r = ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(c, changed);
        } else if (block instanceof kotlin.jvm.functions.Function3) {
            r = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(null, c, changed);
        } else {
            r = Unit.INSTANCE;
        }
        c.end(false);
        return r;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object r;
        if (block instanceof kotlin.jvm.functions.Function3) {
            r = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(first, c, changed);
        } else if (block instanceof kotlin.jvm.functions.Function2) {
            r = ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(c, changed);
        } else {
            r = Unit.INSTANCE;
        }
        c.end(false);
        return r;
    }
}
