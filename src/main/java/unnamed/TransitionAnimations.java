/*
 * Chooses a tween spec from the interaction transitions and animates a value in the given
 * AnimationScope. A non-null new transition decides alone: press, drag, hover or focus use
 * defaultSpec, and any other type gets no spec without the old one being consulted. Only when the
 * new one is null does the old one choose; with no spec the start value goes to scope.run with no
 * tween.
 */
package unnamed;

import kotlin.Unit;

/* Helpers internos para as animações de transição. */
public abstract class TransitionAnimations {
    public static final TweenSpec defaultSpec;
    public static final TweenSpec emphasizedSpec;
    public static final TweenSpec standardSpec;

    static {
        // A mesma curva é compartilhada pelas duas especificações abaixo.
        CubicBezierEasing easing = new CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
        defaultSpec = new TweenSpec(120, Easings.LINEAR, 2);
        emphasizedSpec = new TweenSpec(150, easing, 2);
        standardSpec = new TweenSpec(120, easing, 2);
    }

    public static final Object animateTransition(AnimationScope scope, float initial, Transition oldTransition, Transition newTransition, final Continuation inv) {
        TweenSpec spec = null;
        if (newTransition != null) {
            if (newTransition instanceof PressTransition || newTransition instanceof DragTransition || newTransition instanceof HoverTransition || newTransition instanceof FocusTransition) {
                spec = TransitionAnimations.defaultSpec;
            }
        } else if (oldTransition != null) {
            // Example: leaving a press or drag with no new transition uses emphasizedSpec (150
            // with the shared curve), leaving hover uses standardSpec (120 with the curve), and
            // leaving focus uses defaultSpec.
            if (oldTransition instanceof PressTransition || oldTransition instanceof DragTransition) {
                spec = TransitionAnimations.emphasizedSpec;
            } else if (oldTransition instanceof HoverTransition) {
                spec = TransitionAnimations.standardSpec;
            } else if (oldTransition instanceof FocusTransition) {
                spec = TransitionAnimations.defaultSpec;
            }
        }

        // If the animation or run suspends, the COROUTINE_SUSPENDED marker is passed back so the
        // caller resumes later; otherwise the work finished and Unit is the result.
        final Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (spec != null) {
            final Object animate = AnimationScope.animate(scope, new ValueHolder(initial), spec, null, inv, 12);
            if (animate == coroutine_suspended) {
                return animate;
            }
        } else {
            final Object run = scope.run(inv, new ValueHolder(initial));
            if (run == coroutine_suspended) {
                return run;
            }
        }
        return Unit.INSTANCE;
    }
}
