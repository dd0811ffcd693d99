/*
 * Shared instance whose a reads slot 0 of scope as a jd0 and hands that same value to outputs.e
 * and then outputs.d.
 */
package unnamed;

public final class ForwardFirstItem extends u41 {
    public static final ForwardFirstItem instance = new ForwardFirstItem(0, 1, 1);

    public ForwardFirstItem(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void a(zc0 scope, uf reader, op1 inputs, se1 outputs, v41 notifier) {
        jd0 value = (jd0) scope.f(0);

        outputs.e.b(value);
        outputs.d.a(value);
    }

}
