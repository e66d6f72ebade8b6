/*
 * Looks up a message digest by algorithm name, and hashes an installed package's signing
 * certificate with SHA1. It returns null when the package has zero or several signatures or no
 * digest can be obtained.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtils {
    public static MessageDigest getDigest(String str) {
        // Tries getInstance twice and swallows NoSuchAlgorithmException, so null comes back if
        // both attempts fail.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(str);
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return null;
    }

    @Deprecated
    public static byte[] getSignatureHash(Context context, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, and a missing package throws NameNotFoundException
        // out of this method.
        PackageInfo info = PackageManagerAccess.write(context).getPackageInfo(str, 64);
        if (info.signatures == null || info.signatures.length != 1) {
            return null;
        }
        MessageDigest digest = getDigest("SHA1");
        if (digest != null) {
            return digest.digest(info.signatures[0].toByteArray());
        }
        return null;
    }
}
