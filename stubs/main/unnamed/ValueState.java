// Stand-in for a Compose modifier node holding a callback and one packed value (two floats in a long).
package unnamed;

public final class ValueState extends Value {
    public Callback callback;
    public long packedValue;

}
