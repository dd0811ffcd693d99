// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig's Helper (package signatures before API 28); under this
// compiled name it is also the class of Compose's "nothing remembered" marker (see ComposerEmpty).
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class CompatHelper {
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }

    protected CompatHelper() {
        this(0);
    }

    /** The signatures of packageName (PackageInfo.signatures). */
    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        return signatures != null ? signatures : new Signature[0];
    }
}
