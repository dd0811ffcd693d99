// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: a stream of press/drag/hover/focus interactions.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InteractionSource {
    private final List<Object> interactions = new ArrayList<>();
    private final ValueHolder latest = new ValueHolder(null);

    public InteractionSource() {}

    /** tryEmit: records the interaction; the latest one is a state that recomposes its readers. */
    public boolean tryEmit(Object interaction) {
        synchronized (interactions) {
            interactions.add(interaction);
        }
        latest.setValue(interaction);
        return true;
    }

    public Object latest() {
        return latest.getValue();
    }

    public List<Object> all() {
        synchronized (interactions) {
            return new ArrayList<>(interactions);
        }
    }
}
