// Stand-in for Kotlin lambdas of the Compose internals (one class, the case chosen by kind). Kind 2 reads an Entity's source into its current value.
package unnamed;

import kotlin.Unit;

public final class BuilderScope implements Callback {
    public final int kind;
    public final Object target;

    public BuilderScope(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 2: {
                Entity entity = (Entity) target;
                entity.current = entity.source != null ? entity.source.get() : null;
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("BuilderScope kind " + kind);
        }
    }
}
