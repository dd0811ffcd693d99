// Stand-in for androidx.compose.ui.layout.MeasurePolicy: how a layout node places its children (the host view reads its kind).
package unnamed;

public interface MeasurePolicy {
}
