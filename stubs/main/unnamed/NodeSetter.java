// Stand-in for the ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetModifier, SetCompositeKeyHash) that Updater.set applies to a node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets one property of a UiNode; FormatUtil.set(setter, composer, value) applies it to the current node. */
public final class NodeSetter extends FoldFunction implements Function2<Object, Object, Object> {
    public static final int MEASURE_POLICY = 0;
    public static final int LOCAL_MAP = 1;
    public static final int KEY_HASH = 2;
    public static final int MODIFIER = 3;
    public static final int TEXT = 4;

    /** Which node property this setter sets (MEASURE_POLICY, LOCAL_MAP, KEY_HASH, MODIFIER, TEXT). */
    public final int property;

    public NodeSetter(int property) {
        this.property = property;
    }

    public void apply(UiNode node, Object value) {
        if (node == null) return;
        switch (property) {
            case MEASURE_POLICY:
                node.measurePolicy = value;
                break;
            case LOCAL_MAP:
                node.localMap = (LocalMap) value;
                break;
            case KEY_HASH:
                node.compositeKeyHash = value instanceof Number ? ((Number) value).intValue() : 0;
                break;
            case MODIFIER:
                node.modifier = value == null ? Modifier.INSTANCE : (Modifier) value;
                break;
            default:
                node.text = value == null ? null : value.toString();
                break;
        }
    }

    @Override
    public Object invoke(Object node, Object value) {
        apply((UiNode) node, value);
        return Unit.INSTANCE;
    }
}
