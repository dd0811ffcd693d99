// Stand-in for the draggable's settings (start/stop callbacks and whether a drag starts immediately).
package unnamed;

public class DragConfig {
    public final boolean startDragImmediately;
    public final Callback onDragStarted;
    public final Callback onDragStopped;

    public DragConfig(boolean startDragImmediately, Callback onDragStarted, Callback onDragStopped) {
        this.startDragImmediately = startDragImmediately;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
    }
}
