// Stand-in for Compose's IndicationNodeFactory under the name the selectable element (NodeElement) gives it; the same thing as IndicationNodeFactory.
package unnamed;

public interface InteractionHandler extends IndicationNodeFactory {
}
