// Stand-in for the scroll semantics element of Modifier.verticalScroll (ScrollingLayoutElement): ties the layout to its ScrollState.
package unnamed;

public final class ScrollSemantics extends ModifierElement {
    public final TextStyleData state;

    public ScrollSemantics(TextStyleData state) {
        this.state = state;
    }
}
