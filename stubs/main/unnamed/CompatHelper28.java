// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig's Helper_API28 (signing certificates from API 28).
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

/**
 * Reads API 28 signers, using the pre-28 signatures when signingInfo is null.
 */
public class CompatHelper28 extends CompatHelper {
    public CompatHelper28(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        SigningInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
        if (info == null) return super.getSignatures(packageManager, packageName);
        Signature[] signers = info.getApkContentsSigners();
        return signers != null ? signers : new Signature[0];
    }
}
