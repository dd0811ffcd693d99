// Stand-in for androidx.compose.material3.ProgressIndicatorKt.LinearProgressIndicator (indeterminate).
package unnamed;

public final class Progress {
    private Progress() {
    }

    /** An indeterminate bar: an empty box the host shows as a view labelled "progress". */
    public static void linearIndicator(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        UiNode node = composer.emitLayout(BoxPolicy.DEFAULT, modifier, null);
        node.label = "progress";
    }
}
