// Stand-in for an indication node that draws pressed (u), hovered (v) and focused (w) layers (obfuscated short name).
package unnamed;

public class gx {
    public boolean u;
    public boolean v;
    public boolean w;
    /** Bumped by ll0.A each time the node must be drawn again. */
    public int drawVersion;
    /** Called by ll0.A after drawVersion moved, if set (the host view's invalidate). */
    public Runnable onInvalidate;
}
