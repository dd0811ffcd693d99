// Stand-in for Compose's static CompositionLocal (obfuscated short name): a value made once, on first read, by its default factory.
package unnamed;

public final class sf0 {
    public final CompletionCallback defaultFactory;
    private Object value;
    private boolean made;

    public sf0(CompletionCallback defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public synchronized Object get() {
        if (!made) {
            value = defaultFactory.invoke();
            made = true;
        }
        return value;
    }
}
