// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: the Android composition locals.
package androidx.compose.ui.platform;

import unnamed.CompositionLocalKey;

public final class AndroidCompositionLocals_androidKt {
    /** LocalConfiguration (android.content.res.Configuration); provided by ComposeHostView. */
    public static final CompositionLocalKey LocalConfiguration = new CompositionLocalKey("LocalConfiguration", (Object) null);
    /** LocalContext (android.content.Context); provided by ComposeHostView. */
    public static final CompositionLocalKey LocalContext = new CompositionLocalKey("LocalContext", (Object) null);
    /** Short name of LocalConfiguration. */
    public static final CompositionLocalKey a = LocalConfiguration;
    /** Short name of LocalContext. */
    public static final CompositionLocalKey b = LocalContext;

    private AndroidCompositionLocals_androidKt() {}

    public static CompositionLocalKey getLocalContext() {
        return LocalContext;
    }
}
