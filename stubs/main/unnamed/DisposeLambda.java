// Stand-in for the DisposableEffect body lambdas (DisposableEffectScope -> onDispose result), chosen by kind.
package unnamed;

import kotlin.Unit;

public final class DisposeLambda implements Callback {
    /** 10: the LambdaHolder effect; its onDispose clears the holder. */
    public final int kind;
    public final Object target;

    public DisposeLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Runs the effect (value is the DisposableEffectScope); returns the onDispose callback. */
    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 10: {
                LambdaHolder holder = (LambdaHolder) target;
                return (CompletionCallback) () -> {
                    holder.dispose();
                    return Unit.INSTANCE;
                };
            }
            default:
                throw new IllegalStateException("DisposeLambda kind " + kind);
        }
    }
}
