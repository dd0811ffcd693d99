package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Helpers of the App Lock screens under one compiled name: Compose's materializeModifier /
 * LaunchedEffect / DisposableEffect / composed, Material's TextButton, OutlinedButton and Switch,
 * and the screens' small composable pieces (lock badge, key and button contents).
 */
public final class Objects {
    private Objects() {
    }

    /** Composer.materialize(modifier): composed modifiers are kept as they are (ClickableFactory acts directly). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** LaunchedEffect(key) { block }: launched when first composed and again whenever key changes. */
    public static void launchedEffect(Function2<Object, Object, Object> block, Composer composer, Object key) {
        composer.launchedEffect(block, key);
    }

    /** DisposableEffect(key) { effect }: effect runs when remembered; its onDispose result runs when forgotten or key changes. */
    public static void disposableEffect(Object key, Callback effect, Composer composer) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == Composer.EMPTY) {
            composer.updateRememberedValue(new DisposableHolder(effect));
        }
        composer.end(false);
    }

    /** Modifier.composed { factory }: the factory is itself the clickable element here. */
    public static Modifier composedModifier(Modifier modifier, ClickableFactory factory) {
        return modifier.then(factory);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content); defaults bit 2 modifier, 4 enabled. */
    public static void textButton(CompletionCallback onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) modifier = Modifiers.INSTANCE;
        if ((defaults & 4) != 0) enabled = true;
        composer.emitLayout(null, modifier.then(new ClickableElement(null, null, true, enabled, null, null, onClick)), content);
    }

    /** An outlined button with a text label; defaults bit 2 icon, 4 modifier, 8 enabled (true). */
    public static void outlinedButton(String text, Object icon, Modifier modifier, boolean enabled, CompletionCallback onClick, Composer composer,
            int changed, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) modifier = Modifiers.INSTANCE;
        if ((defaults & 8) != 0) enabled = true;
        Modifier clickable = modifier.then(new ClickableElement(null, null, true, enabled, null, null, onClick));
        composer.emitLayout(null, clickable, (Function2<Object, Object, Object>) (c, ch) -> {
            Texts.text(text, null, Palette.ACCENT, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 196608, 0, 131034);
            return Unit.INSTANCE;
        });
    }

    /**
     * Switch(checked, onCheckedChange, enabled): a clickable node that hands the new state (!checked) to
     * onCheckedChange when tapped; its text shows the state.
     */
    public static void toggleSwitch(boolean checked, boolean enabled, Callback onCheckedChange, Composer composer) {
        Modifier clickable = Modifiers.INSTANCE.then(new ClickableElement(null, null, true, enabled, null, null, () -> {
            onCheckedChange.invoke(!checked);
            return Unit.INSTANCE;
        }));
        UiNode node = composer.emitText(checked ? "\u25CF\u2501" : "\u2501\u25CB", clickable);
        node.enabled = enabled;
        node.color = UiHelpers.toArgb(checked ? Palette.ACCENT : Palette.MUTED_TEXT);
    }

    /** The round lock badge at the top of the lock screen; defaults bit 1 modifier. */
    public static void lockBadge(Modifier modifier, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) modifier = Modifiers.INSTANCE;
        Modifier badge = Backgrounds.background(Effects.clip(Sizes.size(modifier, 72.0f), Shapes.CIRCLE), Palette.SURFACE, Backgrounds.RECTANGLE_SHAPE);
        composer.emitLayout(null, badge, (Function2<Object, Object, Object>) (c, ch) -> {
            Icons.icon(AppLockScreens.lockIcon != null ? AppLockScreens.lockIcon : UiHelpers.filledLockIcon, null,
                    Sizes.size(Modifiers.INSTANCE, 34.0f), Palette.ACCENT, (Composer) c, 432, 0);
            return Unit.INSTANCE;
        });
    }

    /** "Use phone screen lock", the lock screen's text button label. */
    public static final ComposableLambda screenLockButtonContent = new ComposableLambda(-1427354542, false, (Function2<Object, Object, Object>) (c, ch) -> {
        Texts.text("Use phone screen lock", null, Palette.ACCENT, UiHelpers.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) c, 3072, 0, 131058);
        return Unit.INSTANCE;
    });

    /** The back arrow of the settings' top bar. */
    public static final ComposableLambda backIconContent = new ComposableLambda(-1162153734, false, (Function2<Object, Object, Object>) (c, ch) -> {
        Icons.icon(null, "Back", null, Palette.TEXT, (Composer) c, 48, 4);
        return Unit.INSTANCE;
    });

    /** The fingerprint key of the lock screen's PIN pad. */
    public static final ComposableLambda biometricKeyContent = new ComposableLambda(1287462370, false, (Function2<Object, Object, Object>) (c, ch) -> {
        Icons.icon(Spacers.fingerprintIcon(), "Fingerprint", Sizes.size(Modifiers.INSTANCE, 30.0f), Palette.ACCENT, (Composer) c, 432, 0);
        return Unit.INSTANCE;
    });

    /** The 0 key's label. */
    public static final ComposableLambda zeroKeyContent = new ComposableLambda(1553201157, false, new KeyLabel("0", 1));

    /** The delete key of the PIN pad. */
    public static final ComposableLambda backspaceKeyContent = new ComposableLambda(-548270331, false, (Function2<Object, Object, Object>) (c, ch) -> {
        Icons.icon(null, "Delete", Sizes.size(Modifiers.INSTANCE, 26.0f), Palette.MUTED_TEXT, (Composer) c, 432, 0);
        return Unit.INSTANCE;
    });

    /** One DisposableEffect's registration: runs the effect when remembered and its onDispose when forgotten. */
    static final class DisposableHolder implements RememberObserver {
        private final Callback effect;
        private Object onDispose;

        DisposableHolder(Callback effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = effect.invoke(this);
        }

        @Override
        public void onForgotten() {
            Object dispose = onDispose;
            onDispose = null;
            if (dispose instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) dispose).invoke();
        }
    }
}
