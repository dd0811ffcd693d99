// Stand-in for androidx.compose.runtime.MutableState under its compiled name (the state class mutableStateOf makes).
package unnamed;

/**
 * The state object the code stores (MutableState.mutableStateOf returns one). As a no-argument
 * callback it hands back its current value (used where a holder serves as an initializer).
 */
public class ValueHolder extends MutableState implements CompletionCallback {
    public ValueHolder(Object value) {
        super(value);
    }

    @Override
    public Object invoke() {
        return getValue();
    }
}
