/*
 * Builds a text fingerprint of the app's signing certificates by hashing each one with SHA-1 and
 * joining the Base64 results with ":".
 */
package o

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHasher {

    /**
     * Returns a ":"-joined list of Base64-encoded SHA-1 hashes of the app's
     * signing certificates.
     *
     * @param context the application or activity context
     */
    @JvmStatic
    fun signatureHashes(context: Context): String {
        try {
            val packageName = context.packageName
            val flags = PackageManager.GET_SIGNATURES
            val packageInfo = context.packageManager.getPackageInfo(packageName, flags)
            val signatures = packageInfo.signatures
            val reportHashes = StringBuilder()
            val digest = MessageDigest.getInstance("SHA1")
            // digest() resets the MessageDigest, so each hash covers only one signature. Two
            // certificates therefore give "A:B", not a running hash.
            for (s in signatures!!) {
                digest.update(s.toByteArray())
                reportHashes.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT))
                reportHashes.append(":")
            }
            // Trims the trailing ":". With no signatures the builder is empty and stays "".
            if (reportHashes.isNotEmpty()) {
                reportHashes.setLength(reportHashes.length - 1)
            }

            return reportHashes.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
    }
}
