// Stand-in for androidx.compose.runtime.Composer.Empty: the marker rememberedValue() returns when nothing is remembered yet (same object as Composables.EMPTY, Composer.EMPTY, ComposerEmpty.INSTANCE); it is a CompatHelper and an EmptyValue so the locals those names type can hold it.
package unnamed;

// APPLOCK: extends CompatHelper because AppLockScreens holds this marker in CompatHelper-typed locals (ComposerEmpty.INSTANCE).

public final class EmptyMarker extends CompatHelper implements EmptyValue {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private EmptyMarker() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
