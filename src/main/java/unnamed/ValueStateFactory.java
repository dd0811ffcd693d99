/*
 * Factory node that creates a ValueState holding source as its callback and a fixed packed value.
 * update rebinds the callback and resets packedValue to the same constant, discarding whatever the
 * node held. Equality is identity of source.
 */
package unnamed;

final class ValueStateFactory extends ModifierNode {
    public final Callback source;

    public ValueStateFactory(Callback source) {
        this.source = source;
    }

    @Override
    public final Value create() {
        ValueState state = new ValueState();
        state.callback = this.source;
        state.packedValue = -9223372034707292160L;
        return state;
    }

    @Override
    public final void update(Value node) {
        ValueState state = (ValueState) node;
        state.callback = this.source;
        state.packedValue = -9223372034707292160L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueStateFactory)) {
            return false;
        }
        return this.source == ((ValueStateFactory) obj).source;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since equal factories share one source object.
        return this.source.hashCode();
    }
}
