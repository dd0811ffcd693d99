// Stand-in for androidx.compose.ui.node.DrawModifierNodeKt (obfuscated short name; A is invalidateDraw).
package unnamed;

public final class ll0 {
    private ll0() {
    }

    public static void A(gx node) {
        node.drawVersion++;
        Runnable r = node.onInvalidate;
        if (r != null) r.run();
    }
}
