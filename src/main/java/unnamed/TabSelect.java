package unnamed;

import kotlin.Unit;

/**
 * Click action that writes its fixed tab number into the shared IntState as the selected index.
 */
public final class TabSelect extends Action {
    public final IntState selected;
    public final int tab;

    public TabSelect(IntState selected, int tab) {
        this.selected = selected;
        this.tab = tab;
    }

    @Override
    public Object invoke() {
        selected.setIntValue(tab);
        return Unit.INSTANCE;
    }
}
