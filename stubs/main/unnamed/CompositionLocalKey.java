// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: the key of a composition local, with its default.
package unnamed;

/**
 * Holds a composition local's name and default; this stub reruns the factory on every
 * defaultValue() call, unlike Compose, which computes it once.
 */
public class CompositionLocalKey {
    public final String name;
    private final Object defaultValue;
    private final kotlin.jvm.functions.Function0<?> defaultFactory;

    public CompositionLocalKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.defaultFactory = null;
    }

    public CompositionLocalKey(String name, kotlin.jvm.functions.Function0<?> defaultFactory) {
        this.name = name;
        this.defaultValue = null;
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory != null ? defaultFactory.invoke() : defaultValue;
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
