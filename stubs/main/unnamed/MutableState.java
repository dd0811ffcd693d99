// Stand-in for androidx.compose.runtime.MutableState (SnapshotMutableState): a value whose writes recompose the compositions that read it.
package unnamed;

import kotlin.Unit;

/**
 * A state object. Reading it during a composition records the read; writing a different value
 * (from any thread) makes every composition that read it recompose on the main looper.
 * ValueHolder, IntState and the other state names extend this class; mutableStateOf makes a ValueHolder.
 */
public class MutableState {
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public static ValueHolder mutableStateOf(Object value) {
        return new ValueHolder(value);
    }

    public Object getValue() {
        CompositionRoot.recordRead(this);
        return value;
    }

    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (!java.util.Objects.equals(old, newValue)) {
            CompositionRoot.stateChanged(this);
        }
    }

    /** The value without recording a read (for the host and for tests). */
    public Object peek() {
        return value;
    }

    public Object component1() {
        return getValue();
    }

    public Object component2() {
        return (Callback1) this::setValue;
    }

    /** Kotlin-style setter lambda for component2(). */
    public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
        void set(Object v);

        @Override
        default Object invoke(Object v) {
            set(v);
            return Unit.INSTANCE;
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
