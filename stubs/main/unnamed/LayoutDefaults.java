// Stand-in for the Compose layout constants (ComposeUiNode setters, Alignment values) under the name the network screen uses: TextField's constants, inherited.
package unnamed;

public final class LayoutDefaults extends TextField {
    private LayoutDefaults() {
        super(0);
    }
}
