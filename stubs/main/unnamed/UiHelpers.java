// Stand-in for several Compose helpers under one compiled name: TextUnit sp, rememberSaveable, RadioButton, the
// Icons.Filled.Lock cache, and packed Compose colours to ARGB.
package unnamed;

public final class UiHelpers {
    /** Icons.Filled.Lock, built on first use by AppLockSettings. */
    public static VectorIcon filledLockIcon;

    private UiHelpers() {
    }

    /** n.sp: a TextUnit, type Sp (1) in the high 32 bits and the float's bits in the low 32. */
    public static long sp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 4294967295L);
    }

    /** The sp value of a TextUnit made by sp(), or 0 when it is unspecified. */
    public static float spValue(long textUnit) {
        if ((textUnit >>> 32) != 1L) return 0f;
        return Float.intBitsToFloat((int) textUnit);
    }

    /** A packed sRGB Compose colour (ARGB in the high 32 bits) as an ARGB int; 0 for Color.Unspecified (16). */
    public static int toArgb(long color) {
        if (color == 16L || (color & 63L) != 0L) return 0;
        return (int) (color >>> 32);
    }

    /**
     * rememberSaveable(inputs, saver, init): the value init makes, kept across recompositions (the stand-in
     * keeps no saved instance state). When init hands back the saved form rather than the value (the
     * ScrollState initializer AppLockScreens passes is a ValueHolder holding a position), the saver restores it.
     */
    public static Object rememberLayout(Object[] inputs, Object saver, CompletionCallback init, Composer composer, int changed) {
        composer.startReplaceGroup(1059366469);
        boolean inputsChanged = false;
        for (Object input : inputs) inputsChanged |= composer.changed(input);
        Object value = composer.rememberedValue();
        if (inputsChanged || value == Composer.EMPTY) {
            value = init.invoke();
            if (saver == TextStyleData.DEFAULT && !(value instanceof TextStyleData)) value = TextStyleData.restore(value);
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return value;
    }

    /**
     * RadioButton(selected, onClick, modifier, enabled, colors): a text node, filled circle when selected,
     * that runs onClick when tapped. The compiled call passes false for enabled where its dropped defaults
     * mask made it true, so a radio with an onClick is enabled.
     */
    public static void radioButton(boolean selected, CompletionCallback onClick, Modifier modifier, boolean enabled, RadioColors colors,
            Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : Modifiers.INSTANCE;
        Modifier clickable = onClick != null ? base.then(new ClickableElement(null, null, true, true, null, null, onClick)) : base;
        UiNode node = composer.emitText(selected ? "\u25C9" : "\u25CB", clickable);
        if (colors != null) node.color = toArgb(selected ? colors.selected : colors.unselected);
    }
}
