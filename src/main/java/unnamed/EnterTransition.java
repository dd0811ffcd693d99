/*
 * Value type for an enter transition: equality and hashing go entirely through the EnterData it
 * holds, and NONE is the shared empty instance.
 */
package unnamed;

/* Transição de entrada; os componentes ficam em `data` (EnterData). */
public final class EnterTransition {
    public static final EnterTransition NONE = new EnterTransition(new EnterData(null, null, null, 127));

    public final EnterData data;

    public EnterTransition(EnterData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof EnterTransition && ((EnterTransition) obj).data.equals(this.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // Any instance whose data equals NONE's data prints as None, not only NONE itself; every
        // other instance prints the one fixed text below.
        if (this.equals(EnterTransition.NONE)) {
            return "EnterTransition.None";
        }
        return "EnterTransition: Fade - null, Slide - null, Shrink - null, Scale - null, Veil - null";
    }
}
