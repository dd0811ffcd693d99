// Stand-in for helpers the compiled code reaches under one name: Compose colour conversions, fixed Arrangements, the coroutine thread-context hooks and a transition composable.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ColorConv {
    public static final VerticalArrangement ARRANGEMENT = Arrangements.TOP;
    public static final VerticalArrangement TOP_ARRANGEMENT = Arrangements.TOP;
    public static final HorizontalArrangement CENTER = Arrangements.CENTER;
    public static final HorizontalArrangement START_ARRANGEMENT = Arrangements.START_ARRANGEMENT;
    /** ThreadContextKt.NO_THREAD_ELEMENTS: no thread-context element was installed. */
    public static final Object NO_THREAD_ELEMENTS = new Object() {
        @Override
        public String toString() {
            return "NO_THREAD_ELEMENTS";
        }
    };

    private ColorConv() {}

    /** Color(0xAARRGGBB) as a packed colour long. */
    public static long ofArgb(long argb) {
        return Colors.argb(argb);
    }

    /** Color(argb int) as a packed colour long. */
    public static long toColorLong(int argb) {
        return Colors.argb(argb & 0xFFFFFFFFL);
    }

    /** Color.toArgb() for an sRGB packed colour long. */
    public static int toArgb(long color) {
        if (color == Colors.UNSPECIFIED) return 0;
        return (int) (color >>> 32);
    }

    /** requireLayoutNode(): the layout node a modifier node is attached to. */
    public static LayoutModifierNode requireLayoutNode(LayoutModifierNode node) {
        LayoutModifierNode n = node.node.layoutNode;
        if (n == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return n;
    }

    /** updateThreadContext: this stand-in installs no thread-context elements. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return NO_THREAD_ELEMENTS;
    }

    /** restoreThreadContext: nothing was installed, so nothing to restore. */
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }

    /**
     * A transition composable (the second of two forms): shows nothing; when its group is replayed it
     * runs through TransitionSuspendLambda again.
     */
    public static void render(CompletionCallback scope, Function2<Object, Object, Object> state, Observable listener, Function2<Object, Object, Object> onStart, Function2<Object, Object, Object> onStop,
                              Function2<Object, Object, Object> onEnd, InteractionSource config, long delayMs, long durationMs, long intervalMs, long timeoutMs,
                              Function2<Object, Object, Object> block, Composer composer, int changed, int defaults) {
        RecomposeScope restart = composer.startRestartGroup(-1530017405).endRestartGroup();
        if (restart != null) {
            restart.block = new TransitionSuspendLambda(scope, state, listener, onStart, onStop, onEnd, config, delayMs, durationMs,
                    intervalMs, timeoutMs, block, changed, defaults, 1);
        }
    }
}
