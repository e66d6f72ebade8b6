/*
 * Wraps a Context for permission checks, package metadata and label lookups, checking that a uid
 * owns a package, and instant-app detection for the binder caller. Most methods delegate straight
 * to Context or PackageManager. verifyPackage and isCallerInstantApp instead choose a path by
 * platform version and by caller uid.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public class PackageHelper {
    protected final Context context;

    public int checkCallingOrSelfPermission(String str) {
        return this.context.checkCallingOrSelfPermission(str);
    }

    @ResultIgnorabilityUnspecified
    public int checkPermission(String str, String str2) {
        return this.context.getPackageManager().checkPermission(str, str2);
    }

    /**
     * Returns true only when package str belongs to uid i. From KitKat on,
     * AppOpsManager.checkPackage throws SecurityException on a mismatch, which becomes false here.
     * On earlier versions the uid's package list is scanned for an exact name match.
     */
    public final boolean verifyPackage(int i, String str) {
        if (VersionChecks.isAtLeastKitKat()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
                if (appOpsManager != null) {
                    appOpsManager.checkPackage(i, str);
                    return true;
                }
                // A missing AppOps service is thrown as NullPointerException, which the
                // SecurityException catch below does not absorb.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            } catch (SecurityException e) {
                return false;
            }
        } else {
            String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(i);
            // A null package name, or a uid with no packages, gives false rather than an
            // exception.
            if (str != null && packagesForUid != null) {
                for (String packageName : packagesForUid) {
                    if (str.equals(packageName)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @ResultIgnorabilityUnspecified
    public ApplicationInfo getApplicationInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    @ResultIgnorabilityUnspecified
    public PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public CharSequence getAppLabel(String str) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        // Flag 0 requests no extra metadata, and an unknown package surfaces as
        // NameNotFoundException.
        return packageManager.getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    public boolean isCallerInstantApp() {
        // When the binder caller is this process, which includes calls made outside any binder
        // transaction, the cached self check in InstantAppChecker answers.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppChecker.isInstantApp(this.context);
        }
        // Below Android O this path reports any other caller as not instant.
        if (!VersionChecks.isAtLeastO()) {
            return false;
        }
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // getNameForUid returns null for a uid it cannot name, and that case also yields false.
        if (nameForUid != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    public PackageHelper(Context context) {
        this.context = context;
    }
}
