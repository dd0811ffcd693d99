// Stand-in for the lambdas given to kotlin's lazy { }, chosen by kind.
package unnamed;

import android.content.Context;
import android.view.View;

/** Kind 13 (NanoFlasher holding a View): the InputMethodManager of the view's context. */
public class LazyInit {
    public final int kind;
    public final Object owner;

    public LazyInit(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object invoke() {
        switch (kind) {
            case 13: {
                View view = (View) ((NanoFlasher) owner).owner;
                Object service = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                service.getClass();
                return service;
            }
            default:
                throw new IllegalStateException("No lazy initializer of kind " + kind);
        }
    }
}
