// Stand-in for androidx.compose.foundation.IndicationNodeFactory: an Indication that makes a modifier node.
package unnamed;

public interface IndicationNodeFactory extends Indication {
}
