package unnamed;

import kotlin.Unit;

/** Shows label as a text; kind tells the roles apart (1: tab chip label, 2: field label, 3: permission button). */
public class ChipLabel extends ComposableLambdaBase
        implements kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String label;
    public final int kind;

    public ChipLabel(String label, int kind) {
        super(3);
        this.label = label;
        this.kind = kind;
    }

    /** As a button's RowScope content. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Texts.text(label, null, 0L, 0L, kind == 1 ? FontWeight.MEDIUM : null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
