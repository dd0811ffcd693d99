// Stand-in for three compiled composable lambdas under one name: LockRow's content box, SettingRow's restart block, and a text field's container.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Roles, by constructor:
 * <ul>
 * <li>(modifier, state, content, overlay): LockRow's body - a box with the modifier holding content;</li>
 * <li>(icon, title, subtitle, trailing, changed, 1): SettingRow's restart block - calls SettingRow again;</li>
 * <li>(enabled, singleLine, shape, modifier, interactionSource): an outlined text field's container - draws nothing.</li>
 * </ul>
 */
public final class ContentLambda extends ComposableLambdaBase implements Function2<Object, Object, Object> {
    public final int role;
    public final Object[] values;
    public final int changed;

    public ContentLambda(Modifier modifier, MutableState state, ComposableLambda content, Object overlay) {
        super(2);
        this.role = 0;
        this.values = new Object[]{modifier, state, content, overlay};
        this.changed = 0;
    }

    public ContentLambda(VectorIcon icon, String title, String subtitle, ComposableLambda trailing, int changed, int role) {
        super(2);
        this.role = 1;
        this.values = new Object[]{icon, title, subtitle, trailing};
        this.changed = changed;
    }

    public ContentLambda(boolean enabled, boolean singleLine, Object shape, UiModifier modifier, MutableInteractionSource interactionSource) {
        super(2);
        this.role = 2;
        this.values = new Object[]{enabled, singleLine, shape, modifier, interactionSource};
        this.changed = 0;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        switch (role) {
            case 0: {
                final ComposableLambda content = (ComposableLambda) values[2];
                composer.emitLayout(BoxPolicy.DEFAULT, (Modifier) values[0], (Runnable) () -> {
                    if (content != null) content.invoke(composer, 6);
                });
                break;
            }
            case 1:
                AppLockScreens.SettingRow((VectorIcon) values[0], (String) values[1], (String) values[2], (ComposableLambda) values[3],
                        composer, ChangedFlags.updateChangedFlags(changed | 1));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
