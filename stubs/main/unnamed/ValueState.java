// Stand-in for a Compose modifier node holding a callback and one packed value (two floats in a long).
package unnamed;

public final class ValueState extends Value {
    public Callback callback;
    public long packedValue;

    /** Hands a new packed value to the callback when it changed. */
    public void onValue(long value) {
        if (value != packedValue) {
            packedValue = value;
            if (callback != null) {
                callback.invoke(value);
            }
        }
    }
}
