// Stand-in for several small compiled lambdas under one name: a key-event modifier (one callback), a semantics block that sets a click label (label, kind 2), and the network screen's click actions (two captured values).
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Roles, by constructor:
 * <ul>
 * <li>new ClickAction(callback): an onKeyEvent modifier element (the host view sends it no key events);</li>
 * <li>new ClickAction(label, 2): a semantics block; given a java.util.Map receiver it puts "onClickLabel" = label;</li>
 * <li>new ClickAction(targets, scope): "Ping all" - NetworkScreens.startPing(scope, t) for each PingTarget;</li>
 * <li>new ClickAction(scope, target): "Ping" - NetworkScreens.startPing(scope, target);</li>
 * <li>new ClickAction(wifi, scope): "Start speed test" - SpeedTestState.start(wifi, scope).</li>
 * </ul>
 * It is an Action (the network screen's buttons take Actions) and a modifier element.
 */
public final class ClickAction extends Action implements UiModifier, Callback {
    public final Object target;
    public final Object extra;
    public final int role;

    public ClickAction(Object callback) {
        this.target = callback;
        this.extra = null;
        this.role = 0;
    }

    public ClickAction(String label, int role) {
        this.target = label;
        this.extra = null;
        this.role = role;
    }

    public ClickAction(Object first, Object second) {
        this.target = first;
        this.extra = second;
        this.role = 1;
    }

    /** The network screen's click. */
    @Override
    public Object invoke() {
        if (role == 1) {
            if (target instanceof List && extra instanceof CoroutineScope) {
                for (Object t : (List<?>) target) {
                    NetworkScreens.startPing((CoroutineScope) extra, (PingTarget) t);
                }
            } else if (target instanceof CoroutineScope && extra instanceof PingTarget) {
                NetworkScreens.startPing((CoroutineScope) target, (PingTarget) extra);
            } else if (target instanceof WifiState || extra instanceof CoroutineScope) {
                SpeedTestState.start((WifiState) target, extra);
            }
        }
        return Unit.INSTANCE;
    }

    /** The semantics block (role 2) or the key handler (role 0). */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        if (role == 2) {
            if (value instanceof java.util.Map) ((java.util.Map<Object, Object>) value).put("onClickLabel", target);
            return Unit.INSTANCE;
        }
        if (role == 0 && target instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) target).invoke(value);
        }
        return Boolean.FALSE;
    }
}
