// Stand-in for constants the compiled code reaches under one name: Alignment values, the ComposeUiNode setters (same objects as LayoutDefaults'), Job's key and the mutation policy.
package unnamed;

/**
 * Constant holder. As an object it is a snapshot mutation policy (POLICY: structural equality).
 * LayoutDefaults' SET_* constants are these same objects.
 */
public class TextField {
    public static final BiasAlignment CENTER = BiasAlignment.CENTER;
    public static final BiasAlignment BOX_CENTER = BiasAlignment.CENTER;
    public static final BiasAlignment TOP_CENTER = BiasAlignment.TOP_CENTER;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = HorizontalAlignment.CENTER;
    public static final HorizontalAlignment START = HorizontalAlignment.START;
    public static final HorizontalAlignment COLUMN_ALIGNMENT = HorizontalAlignment.START;
    public static final VerticalAlignment CENTER_VERTICALLY = VerticalAlignment.CENTER;
    public static final VerticalAlignment VERTICAL_ALIGNMENT = VerticalAlignment.CENTER;
    public static final VerticalAlignment ROW_ALIGNMENT = VerticalAlignment.CENTER;
    public static final VerticalAlignment TOP = VerticalAlignment.TOP;

    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter(NodeSetter.LOCAL_MAP);
    public static final NodeSetter SET_HASH = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = SET_HASH;
    public static final NodeSetter SET_KEY_HASH = SET_HASH;
    public static final NodeSetter SET_MODIFIER = new NodeSetter(NodeSetter.MODIFIER);

    /** Job's key in a coroutine context. */
    public static final Key JOB_KEY = Job.KEY;

    /** structuralEqualityPolicy(). */
    public static final TextField POLICY = new TextField(0);

    public final int kind;

    protected TextField(int kind) {
        this.kind = kind;
    }

}
