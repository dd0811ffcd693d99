// Stand-in for androidx.compose.animation.core.Animatable: a value that animates to a target; this stand-in jumps to the target at once (nothing is drawn).
package unnamed;

import kotlin.Unit;

public class AnimationScope {
    private final ValueHolder value;

    public AnimationScope(Object initial) {
        this.value = new ValueHolder(initial);
    }

    public Object getValue() {
        return value.getValue();
    }

    /** snapTo(target): the value becomes target's. */
    public Object run(Continuation continuation, ValueHolder target) {
        value.setValue(target.peek());
        return Unit.INSTANCE;
    }

    /** animateTo(target, spec, initialVelocity): here the value is set to target at once. */
    public static Object animate(AnimationScope scope, ValueHolder target, TweenSpec spec, Object initialVelocity, Continuation continuation, int defaults) {
        scope.value.setValue(target.peek());
        return Unit.INSTANCE;
    }
}
