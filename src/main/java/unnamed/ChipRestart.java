package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipRestart extends ComposableLambdaBase implements Function2<Object, Object, Object> {
    public final int changed;
    public final Action onClick;
    public final Modifier modifier;
    public final String label;
    public final boolean selected;

    public ChipRestart(int changed, Action onClick, Modifier modifier, String label, boolean selected) {
        super(2);
        this.changed = changed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        NetworkScreens.SelectableChip(label, selected, modifier, onClick, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
