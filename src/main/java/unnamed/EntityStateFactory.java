/*
 * Factory node that creates an Entity bound to source, with one Entry whose callback is a
 * BuilderScope over that entity. update only rebinds source and leaves the entries as they are.
 * Equality is identity of source.
 */
package unnamed;

final class EntityStateFactory extends ModifierNode {
    public final Source source;

    public EntityStateFactory(Source source) {
        this.source = source;
    }

    @Override
    public final Value create() {
        Entity entity = new Entity();
        entity.source = this.source;
        BuilderScope refreshSource = new BuilderScope(2, entity);
        Entry entry = new Entry();
        entry.callback = refreshSource;
        entity.addEntry(entry);
        return entity;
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
        // Agrees with equals, which compares source by identity.
        return this.source.hashCode();
    }
}
