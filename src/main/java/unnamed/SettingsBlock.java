package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: the settings button's content: "Settings" while the list shows, "Close" while the settings show. */
public final class SettingsBlock implements Function2<Object, Object, Object> {
    public final ValueHolder showSettings;
    public final int kind;

    public SettingsBlock(ValueHolder showSettings, int kind) {
        this.showSettings = showSettings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean open = Boolean.TRUE.equals(showSettings.getValue());
        Composables.text((Composer) composer, open ? "Close" : "Settings");
        return Unit.INSTANCE;
    }
}
