// Stand-in for androidx.compose.ui.text.TextStyle (obfuscated short name); its static a() is Kotlin's NoWhenBranchMatchedException throw.
package unnamed;

public class h01 {
    public static void a() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
