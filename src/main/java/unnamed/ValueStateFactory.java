package unnamed;

final class ValueStateFactory extends ModifierNode {
    public final Callback source;

    public ValueStateFactory(Callback repeatModeSource) {
        this.source = repeatModeSource;
    }

    @Override
    public final Value create() {
        ValueState repeatModeState = new ValueState();
        repeatModeState.callback = this.source;
        // Both create and update reset packedValue to the same constant, so an update discards
        // whatever state it held.
        repeatModeState.packedValue = -9223372034707292160L;
        return repeatModeState;
    }

    @Override
    public final void update(Value node) {
        ValueState repeatModeState = (ValueState) node;
        repeatModeState.callback = this.source;
        repeatModeState.packedValue = -9223372034707292160L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueStateFactory)) {
            return false;
        }
        // Equality is by callback identity, matching hashCode on the same field.
        return this.source == ((ValueStateFactory) obj).source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
