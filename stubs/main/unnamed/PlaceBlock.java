// Stand-in for the placement lambdas of Compose layouts (one class, the case chosen by kind). Kind 10 places its child at (0, 0).
package unnamed;

import kotlin.Unit;

public final class PlaceBlock implements Callback {
    public final Object target;
    public final int kind;

    public PlaceBlock(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Runs the placement; the argument is the placement scope (unused by kind 10). */
    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 10:
                ((AndroidMatrix) target).place(0, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PlaceBlock kind " + kind);
        }
    }
}
