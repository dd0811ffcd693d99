// Stand-in for androidx.compose.runtime.Composer.Empty under the name AppLockScreens reads it by: the one
// "nothing remembered yet" marker (the same object as Composer.EMPTY / EmptyMarker.EMPTY / Composables.EMPTY).
package unnamed;

public final class ComposerEmpty {
    /** The marker; its class extends CompatHelper so it can be held in the CompatHelper-typed locals the code uses. */
    public static final CompatHelper INSTANCE = EmptyMarker.EMPTY;

    private ComposerEmpty() {
    }
}
