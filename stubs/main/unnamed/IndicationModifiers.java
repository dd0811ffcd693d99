// Stand-in for androidx.compose.foundation.IndicationKt: Modifier.indication(source, indication).
package unnamed;

public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static Modifier indication(Modifier modifier, InteractionSource source, Indication indication) {
        return modifier.then(new IndicationElement(source, indication));
    }

    /** The element Modifier.indication adds (it draws nothing in this stand-in). */
    public static final class IndicationElement extends ModifierElement {
        public final InteractionSource source;
        public final Indication indication;

        IndicationElement(InteractionSource source, Indication indication) {
            this.source = source;
            this.indication = indication;
        }
    }
}
