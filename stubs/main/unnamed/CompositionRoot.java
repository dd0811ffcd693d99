// Stand-in for androidx.compose.runtime.Composition + Recomposer: runs a content lambda, tracks the states it reads, recomposes on the main looper when one changes.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * One composition. setContent(content) composes content (a Function2 of Composer and changed-int,
 * e.g. a ComposableLambda) at once when on the main thread; afterwards any write to a state it read
 * recomposes the whole content on the main looper, and the listener gets the new node tree.
 */
public class CompositionRoot implements ScopeOwner, CoroutineScope {
    /** Gets the node tree after each pass. */
    public interface TreeListener {
        void onTree(UiNode root);
    }

    private static final ThreadLocal<CompositionRoot> CURRENT = new ThreadLocal<>();
    /** Compositions not yet disposed (weakly held: a host view that is gone drops out). */
    private static final Set<CompositionRoot> LIVE = Collections.synchronizedSet(Collections.newSetFromMap(new java.util.WeakHashMap<>()));

    public final ClassPool locals = new ClassPool();
    public final ed0 composer;
    private final Set<MutableState> reads = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private final Handler handler;
    private final Runnable recomposeTask = this::recomposeIfPending;
    private volatile boolean pending;
    private volatile boolean disposed;
    private boolean composing;
    private volatile boolean dirtyDuringPass;
    private Object content;
    private UiNode rootNode;
    private TreeListener listener;
    private CoroutineContext coroutineContext = Coroutines.scope(Dispatchers.MAIN).getCoroutineContext();
    private int passes;
    private final java.util.List<Object> backHandlers = new java.util.ArrayList<>();
    private java.util.List<Object> activeBackHandlers = new java.util.ArrayList<>();

    public CompositionRoot() {
        this.composer = new ed0(this);
        this.handler = new Handler(Looper.getMainLooper());
        LIVE.add(this);
    }

    public void setTreeListener(TreeListener listener) {
        this.listener = listener;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public void setContent(Object content) {
        this.content = content;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            recompose();
        } else {
            scheduleRecompose();
        }
    }

    public UiNode getRootNode() {
        return rootNode;
    }

    /** Composes the content now (on the calling thread, which should be the main one). */
    public void recompose() {
        if (disposed || content == null) return;
        if (composing) {
            dirtyDuringPass = true;
            return;
        }
        pending = false;
        dirtyDuringPass = false;
        composing = true;
        CompositionRoot outer = CURRENT.get();
        CURRENT.set(this);
        UiNode newRoot = new UiNode();
        reads.clear();
        backHandlers.clear();
        try {
            composer.beginPass(newRoot);
            composer.startReplaceGroup(100);
            invokeContent(content, composer);
            composer.end(false);
            composer.endPass();
        } finally {
            if (outer == null) CURRENT.remove(); else CURRENT.set(outer);
            composing = false;
        }
        passes++;
        activeBackHandlers = new java.util.ArrayList<>(backHandlers);
        rootNode = newRoot;
        if (listener != null) listener.onTree(newRoot);
        if (dirtyDuringPass) {
            dirtyDuringPass = false;
            scheduleRecompose();
        }
    }

    @SuppressWarnings("unchecked")
    static void invokeContent(Object content, Composer composer) {
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) content).invoke(composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, ?>) content).invoke(composer);
        } else if (content instanceof Runnable) {
            ((Runnable) content).run();
        } else {
            throw new IllegalArgumentException("not a composable: " + content);
        }
    }

    /** Recomposes on the main looper soon (several requests make one pass). */
    public void scheduleRecompose() {
        if (disposed) return;
        if (composing) {
            dirtyDuringPass = true;
            return;
        }
        if (!pending) {
            pending = true;
            handler.post(recomposeTask);
        }
    }

    private void recomposeIfPending() {
        if (pending) recompose();
    }

    @Override
    public Object invalidate(RecomposeScope scope, Object instance) {
        scheduleRecompose();
        return null;
    }

    /** BackHandler: registers onBack for this pass. */
    public void addBackHandler(Object onBack) {
        backHandlers.add(onBack);
    }

    /** A back press: calls the last enabled BackHandler's callback; false when there is none. */
    public boolean handleBack() {
        if (activeBackHandlers.isEmpty()) return false;
        Callbacks.run(activeBackHandlers.get(activeBackHandlers.size() - 1));
        return true;
    }

    /** Stops recomposing and forgets everything remembered (running effects are cancelled). */
    public void dispose() {
        if (disposed) return;
        disposed = true;
        LIVE.remove(this);
        handler.removeCallbacks(recomposeTask);
        composer.dispose();
        Job job = (Job) coroutineContext.get(Job.KEY);
        if (job != null) job.cancel(null);
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** The composition composing on this thread, or null. */
    public static CompositionRoot current() {
        return CURRENT.get();
    }

    static void recordRead(MutableState state) {
        CompositionRoot c = CURRENT.get();
        if (c != null) c.reads.add(state);
    }

    static void stateChanged(MutableState state) {
        CompositionRoot[] live;
        synchronized (LIVE) {
            live = LIVE.toArray(new CompositionRoot[0]);
        }
        for (CompositionRoot c : live) {
            if (c.reads.contains(state)) c.scheduleRecompose();
        }
    }
}
