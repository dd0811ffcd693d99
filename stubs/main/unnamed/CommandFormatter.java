// Stand-in for the lambdas that describe an item in a log line, chosen by kind.
package unnamed;

/** Kind 19: an edit command, marked " > " when it is the one that failed (failed), else indented. */
public class CommandFormatter {
    public final int kind;
    public final Object failed;
    public final Object owner;

    public CommandFormatter(int kind, Object failed, Object owner) {
        this.kind = kind;
        this.failed = failed;
        this.owner = owner;
    }

    public CharSequence invoke(Object item) {
        switch (kind) {
            case 19:
                return (item == failed ? " > " : "   ") + item;
            default:
                throw new IllegalStateException("No formatter of kind " + kind);
        }
    }
}
