package unnamed;

/**
 * Builds Entity nodes bound to a source. Two factories are equal only when they hold the same
 * source instance.
 */
final class EntityStateFactory extends ModifierNode {
    public final Source source;

    public EntityStateFactory(Source themedColorSource) {
        this.source = themedColorSource;
    }

    @Override
    public final Value create() {
        Entity themeColorState = new Entity();
        themeColorState.source = this.source;
        // The entry is added once, at creation. Update only swaps the source and never adds
        // entries.
        BuilderScope listMergerOrExceptionsCatcher = new BuilderScope(2, themeColorState);
        Entry onBuildEvenAsyncHandler = new Entry();
        onBuildEvenAsyncHandler.callback = listMergerOrExceptionsCatcher;
        themeColorState.addEntry(onBuildEvenAsyncHandler);
        return themeColorState;
    }

    @Override
    public final void update(Value node) {
        ((Entity) node).source = this.source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EntityStateFactory) && this.source == ((EntityStateFactory) obj).source;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
