// Stand-in for androidx.compose.foundation.Indication: the visual feedback of an interaction (none is drawn here).
package unnamed;

public interface Indication {
}
