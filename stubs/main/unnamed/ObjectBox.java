// Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a mutable box for one object.
package unnamed;

public class ObjectBox {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
