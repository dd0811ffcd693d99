/*
 * A ChipLabel with the text "Ping" and the given kind, carrying a PingTarget.
 */
package unnamed;

public final class PingButtonContent extends ChipLabel {
    public final PingTarget target;

    public PingButtonContent(int kind, PingTarget target) {
        super("Ping", kind);
        this.target = target;
    }
}
