// Stand-in for androidx.compose.runtime.Composer: groups, remembered slots, node emission and composition locals.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The composer of one composition (see CompositionRoot). How it works:
 * <ul>
 * <li>Groups: every start*Group / startNode / startReusableNode opens a group, end(false) /
 *     endRestartGroup / endReplaceGroup close one, end(true) closes a node group. A group is matched
 *     to last pass's group by its key among its siblings, so remembered values are kept by their
 *     place in the group tree.</li>
 * <li>Slots: rememberedValue() reads the group's next slot (EMPTY the first time),
 *     updateRememberedValue(v) stores v in the slot just read; changed(x) compares x with its slot
 *     and stores it.</li>
 * <li>The whole content is recomposed when a read state changes, and the node tree is built anew
 *     each pass: {@link #inserting} is always true, shouldExecute() is always true.</li>
 * <li>Nodes: createNode(factory) adds a node (NodeFactory/Function0 result, else a plain UiNode) under
 *     the current node; FormatUtil.set(setter, composer, value) sets a property on it; end(true)
 *     closes it. Helpers that emit whole nodes: {@link #emitText}, {@link #emitTextField},
 *     {@link #emitLayout}; side effects: {@link #launchedEffect}, {@link #sideEffect}.</li>
 * <li>Locals: consume(key) reads a composition local (CompositionLocalKey, e.g.
 *     AndroidCompositionLocals_androidKt.LocalContext).</li>
 * </ul>
 * UiComposer and ed0 are this class under other names; the runtime makes ed0 objects, which are all three.
 */
public class Composer {
    /** The "nothing remembered yet" marker; the same object as EmptyMarker.EMPTY and Composables.EMPTY. */
    public static final Object EMPTY = EmptyMarker.EMPTY;

    /** Always true: nodes are created on every pass. */
    public boolean inserting = true;
    public long compoundKeyHash;
    public long compositeKeyHash;

    public final CompositionRoot root;

    static final class Group {
        final int key;
        final boolean node;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotIndex;
        int childIndex;
        long savedHash;
        RecomposeScope scope;

        Group(int key, boolean node) {
            this.key = key;
            this.node = node;
        }
    }

    final Group rootGroup = new Group(0, false);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private UiNode rootNode;
    private UiNode lastNode;
    private final List<Runnable> afterPass = new ArrayList<>();

    public Composer(CompositionRoot root) {
        this.root = root;
    }

    // ---- passes ----

    /** Starts one pass: the node tree is rebuilt under a fresh root node. */
    void beginPass(UiNode newRoot) {
        groups.clear();
        nodes.clear();
        rootGroup.slotIndex = 0;
        rootGroup.childIndex = 0;
        groups.push(rootGroup);
        rootNode = newRoot;
        nodes.push(newRoot);
        compoundKeyHash = 0;
        compositeKeyHash = 0;
        afterPass.clear();
    }

    /** Ends one pass; runs the side effects queued during it. */
    void endPass() {
        while (groups.size() > 1) endGroup();
        trim(rootGroup);
        groups.clear();
        nodes.clear();
        List<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable r : effects) r.run();
    }

    /** Forgets everything remembered (the composition is disposed). */
    void dispose() {
        forget(rootGroup);
        rootGroup.slots.clear();
        rootGroup.children.clear();
    }

    // ---- groups ----

    private Group current() {
        return groups.peek();
    }

    private Group startGroup(int key, boolean node) {
        Group parent = current();
        Group found = null;
        int n = parent.children.size();
        for (int i = parent.childIndex; i < n; i++) {
            Group g = parent.children.get(i);
            if (g.key == key && g.node == node) {
                found = g;
                if (i != parent.childIndex) {
                    parent.children.remove(i);
                    parent.children.add(parent.childIndex, g);
                }
                break;
            }
        }
        if (found == null) {
            found = new Group(key, node);
            parent.children.add(parent.childIndex, found);
        }
        parent.childIndex++;
        found.slotIndex = 0;
        found.childIndex = 0;
        found.savedHash = compoundKeyHash;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        compositeKeyHash = compoundKeyHash;
        groups.push(found);
        return found;
    }

    private Group endGroup() {
        Group g = groups.pop();
        trim(g);
        compoundKeyHash = g.savedHash;
        compositeKeyHash = compoundKeyHash;
        return g;
    }

    /** Drops what the pass did not reach in g: later slots and child groups, telling RememberObservers. */
    private void trim(Group g) {
        while (g.slots.size() > g.slotIndex) {
            Object v = g.slots.remove(g.slots.size() - 1);
            forgetValue(v);
        }
        while (g.children.size() > g.childIndex) {
            Group c = g.children.remove(g.children.size() - 1);
            forget(c);
        }
    }

    private void forget(Group g) {
        for (Object v : g.slots) forgetValue(v);
        for (Group c : g.children) forget(c);
    }

    private static void forgetValue(Object v) {
        if (v instanceof RememberObserver) {
            ((RememberObserver) v).onForgotten();
        }
    }

    public void startGroup(int key) {
        startGroup(key, false);
    }

    public void startReplaceGroup(int key) {
        startGroup(key, false);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, false);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public Composer startRestartGroup(int key) {
        Group g = startGroup(key, false);
        if (g.scope == null) {
            g.scope = new ScopeUpdate();
            g.scope.owner = root;
        }
        return this;
    }

    /** Closes a restart group and hands back its scope (the caller stores its restart block there). */
    public ScopeUpdate endRestartGroup() {
        Group g = endGroup();
        return (ScopeUpdate) g.scope;
    }

    /** end(true) closes a node group and its node, end(false) any other group. */
    public void end(boolean isNode) {
        Group g = endGroup();
        if (isNode || g.node) {
            if (nodes.size() > 1) nodes.pop();
        }
    }

    /** Nothing is skipped here: the whole content runs every pass. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    /** Keeps the rest of the current group as it was (its slots and children are not trimmed). */
    public void skipToGroupEnd() {
        Group g = current();
        g.slotIndex = g.slots.size();
        g.childIndex = g.children.size();
    }

    // ---- slots ----

    public Object rememberedValue() {
        Group g = current();
        if (g.slotIndex < g.slots.size()) {
            return g.slots.get(g.slotIndex++);
        }
        g.slots.add(EMPTY);
        g.slotIndex++;
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Group g = current();
        int i = g.slotIndex - 1;
        if (i < 0) {
            g.slots.add(0, value);
            g.slotIndex = 1;
        } else {
            Object old = g.slots.set(i, value);
            if (old != value) forgetValue(old);
        }
        if (value instanceof RememberObserver) {
            final RememberObserver o = (RememberObserver) value;
            afterPass.add(o::onRemembered);
        }
    }

    /** The next slot, compared with value by equals and set to it. */
    public boolean changed(Object value) {
        Object old = Compared.unwrap(rememberedValue());
        if (old == EMPTY || !java.util.Objects.equals(old, value)) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(char value) {
        return changed((Object) value);
    }

    public boolean changed(byte value) {
        return changed((Object) value);
    }

    public boolean changed(short value) {
        return changed((Object) value);
    }

    /** The next slot, compared with value by identity and set to it. */
    public boolean changedInstance(Object value) {
        Object old = Compared.unwrap(rememberedValue());
        if (old != value) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    private void updateSlot(Object value) {
        Group g = current();
        // Kept wrapped: a value only compared by changed() is not remembered, so leaving the
        // composition must not call its onForgotten (a remembered CoroutineScope passed to a
        // child would be cancelled when that child leaves).
        g.slots.set(g.slotIndex - 1, new Compared(value));
    }

    /** A slot value stored by changed()/changedInstance(). */
    static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }

        static Object unwrap(Object slot) {
            return slot instanceof Compared ? ((Compared) slot).value : slot;
        }
    }

    /** remember { init() } in one call. */
    public Object remember(kotlin.jvm.functions.Function0<?> init) {
        Object v = rememberedValue();
        if (v == EMPTY) {
            v = init.invoke();
            updateRememberedValue(v);
        }
        return v;
    }

    // ---- nodes ----

    public void startReusableNode() {
        startGroup(125, true);
    }

    public void startNode() {
        startGroup(125, true);
    }

    /** Creates the node (factory: NodeFactory or a Function0 that returns a UiNode) under the current node. */
    public void createNode(Object factory) {
        UiNode node = null;
        if (factory instanceof NodeFactory) {
            node = ((NodeFactory) factory).createNode();
        } else if (factory instanceof kotlin.jvm.functions.Function0) {
            Object made = ((kotlin.jvm.functions.Function0<?>) factory).invoke();
            if (made instanceof UiNode) node = (UiNode) made;
        }
        if (node == null) node = new UiNode();
        pushNode(node);
    }

    /** Same as createNode with the default factory (nodes are never reused between passes). */
    public void useNode() {
        pushNode(new UiNode());
    }

    private void pushNode(UiNode node) {
        UiNode parent = nodes.peek();
        if (parent != null) parent.add(node);
        nodes.push(node);
        lastNode = node;
    }

    /** The node being filled in (the one createNode made last and end(true) has not closed). */
    public UiNode currentNode() {
        return nodes.peek();
    }

    public UiNode getRootNode() {
        return rootNode;
    }

    /** Applies a setter (NodeSetter or a Function2 of node and value) to the current node. */
    public void apply(Object value, Object setter) {
        UiNode node = currentNode();
        if (setter instanceof NodeSetter) {
            ((NodeSetter) setter).apply(node, value);
        } else if (setter instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) setter).invoke(node, value);
        }
    }

    /** Emits a text node. */
    public UiNode emitText(String text, Modifier modifier) {
        startGroup(126, true);
        UiNode node = new UiNode(UiNode.TEXT);
        node.text = text;
        node.modifier = modifier == null ? Modifier.INSTANCE : modifier;
        pushNode(node);
        end(true);
        return node;
    }

    /** Emits a text field node; onValueChange (Function1, Callback, ...) gets the new String on each edit. */
    public UiNode emitTextField(String value, Object onValueChange, Modifier modifier, String label, boolean enabled) {
        startGroup(127, true);
        UiNode node = new UiNode(UiNode.TEXT_FIELD);
        node.text = value;
        node.onValueChange = onValueChange;
        node.label = label;
        node.enabled = enabled;
        node.modifier = modifier == null ? Modifier.INSTANCE : modifier;
        pushNode(node);
        end(true);
        return node;
    }

    /** Emits a layout node (policy: RowPolicy, ColumnPolicy, BoxPolicy, ...) and runs content (a Function2 of composer and int, or a Runnable) inside it. */
    public UiNode emitLayout(Object policy, Modifier modifier, Object content) {
        startGroup(128, true);
        UiNode node = new UiNode(UiNode.LAYOUT);
        node.measurePolicy = policy;
        node.modifier = modifier == null ? Modifier.INSTANCE : modifier;
        pushNode(node);
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) content).invoke(this, 6);
        } else if (content instanceof Runnable) {
            ((Runnable) content).run();
        }
        end(true);
        return node;
    }

    // ---- effects ----

    /** Runs action after this pass (SideEffect). */
    public void sideEffect(Runnable action) {
        afterPass.add(action);
    }

    /**
     * LaunchedEffect(keys) { block }: block (a Function2 of CoroutineScope and continuation, e.g. a
     * suspend lambda) is launched in the composition's coroutine scope when it is first composed or a
     * key changes; the previous run is cancelled then and when the effect leaves the composition.
     */
    public void launchedEffect(Object block, Object... keys) {
        boolean changed = false;
        for (Object k : keys) changed |= changed(k);
        Object held = rememberedValue();
        if (changed || held == EMPTY) {
            updateRememberedValue(new LaunchedEffectHolder(root, block));
        }
    }

    // ---- locals ----

    public Object consume(Object key) {
        return root.locals.read(key);
    }

    public ClassPool currentLocalMap() {
        return root.locals;
    }

    public ClassPool currentCompositionLocalMap() {
        return root.locals;
    }

    public CompositionRoot getComposition() {
        return root;
    }

    /** The node the pass last created (for helpers that fill it in after end(true)). */
    public UiNode lastNode() {
        return lastNode;
    }
}
