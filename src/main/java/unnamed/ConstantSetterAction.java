/*
 * Completion callback that hands one constant to target.set, picked by branch: 0, 2, 3 and 6 pass
 * the int 0, 1 passes the string "0", 4 passes false, 5 passes true, 7 and 8 pass 1 and 2, and any
 * other branch passes 3.
 */
package unnamed;

import kotlin.Unit;

public final class ConstantSetterAction implements CompletionCallback {
    public final int branch;
    public final Callback target;

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                target.set(0);
                break;
            case 1:
                target.set("0");
                break;
            case 2:
                target.set(0);
                break;
            case 3:
                target.set(0);
                break;
            case 4:
                target.set(false);
                break;
            case 5:
                target.set(true);
                break;
            case 6:
                target.set(0);
                break;
            case 7:
                target.set(1);
                break;
            case 8:
                target.set(2);
                break;
            default:
                target.set(3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * branch is final, so an instance sets the same constant on every invoke.
     */
    public ConstantSetterAction(Callback propertyReference1, int i) {
        this.branch = i;
        this.target = propertyReference1;
    }
}
