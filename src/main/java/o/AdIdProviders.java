/*
 * Finds the system services that answer the ad-identifier provider intent and picks one of them.
 * queryAdIdProviders turns the resolved services into a list of ServiceInfo. findPreferredProvider
 * walks that list and keeps the best package by a three-step order. A package that requests the
 * high-priority permission wins first, then the earliest install time, then the alphabetically
 * smallest package name.
 */
package o;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdIdProviders {

    AdIdProviders() {}

    public static List<ServiceInfo> queryAdIdProviders(PackageManager pm) {
        // MATCH_SYSTEM_ONLY limits the match to services in system packages.
        List<ResolveInfo> resolveServices = pm.queryIntentServices(
                new Intent("androidx.ads.identifier.provider.GET_AD_ID"), PackageManager.MATCH_SYSTEM_ONLY);
        if (resolveServices == null || resolveServices.isEmpty()) {
            // A null or empty lookup gives an immutable empty list, so callers must not add to the
            // result.
            return Collections.emptyList();
        }
        List<ServiceInfo> candidates = new ArrayList<>();
        for (ResolveInfo si : resolveServices) {
            candidates.add(si.serviceInfo);
        }
        return candidates;
    }

    /**
     * Returns null when the list is empty or when no candidate's package can still be resolved.
     */
    public static ServiceInfo findPreferredProvider(List<ServiceInfo> candidates, PackageManager pm) {
        if (candidates.isEmpty()) {
            return null;
        }
        ServiceInfo result = null;
        PackageInfo resultInfo = null;
        for (ServiceInfo si : candidates) {
            PackageInfo next;
            try {
                // GET_PERMISSIONS is needed to fill requestedPermissions, which
                // requestsHighPriority reads.
                next = pm.getPackageInfo(si.packageName, PackageManager.GET_PERMISSIONS);
            } catch (PackageManager.NameNotFoundException e) {
                // Skip packages that can no longer be resolved
                continue;
            }

            // The first resolvable package becomes the baseline. Because isPreferredOver is
            // strict, a later exact tie never replaces the current choice.
            if (resultInfo == null || isPreferredOver(next, resultInfo)) {
                result = si;
                resultInfo = next;
            }
        }
        return result;
    }

    /**
     * For example, with two high-priority packages installed at 1000 and 2000 ms, the one at 1000
     * wins. At equal times, "a.b" beats "c.d".
     */
    private static boolean isPreferredOver(PackageInfo next, PackageInfo preferred) {

        boolean nextHighPri = requestsHighPriority(next);
        boolean preferredHighPri = requestsHighPriority(preferred);
        if (nextHighPri != preferredHighPri) {
            return nextHighPri;
        }

        if (next.firstInstallTime != preferred.firstInstallTime) {
            return next.firstInstallTime < preferred.firstInstallTime;
        }

        return next.packageName.compareTo(preferred.packageName) < 0;
    }

    private static boolean requestsHighPriority(PackageInfo pkg) {
        // requestedPermissions is null when a package requests no permissions, which counts as not
        // high priority.
        if (pkg.requestedPermissions == null) {
            return false;
        }

        for (String p : pkg.requestedPermissions) {
            if ("androidx.ads.identifier.provider.HIGH_PRIORITY".equals(p)) {
                return true;
            }
        }
        return false;
    }
}
