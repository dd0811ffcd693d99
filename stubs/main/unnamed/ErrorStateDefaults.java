// Stand-in for the error field's defaults: the end padding the retry icon reserves (dp).
package unnamed;

public final class ErrorStateDefaults {
    public static final float PADDING = 12f;

    private ErrorStateDefaults() {}
}
