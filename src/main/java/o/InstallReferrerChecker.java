/*
 * Checks whether the installed Play Store package meets a minimum version code, logging and
 * returning false whenever the check cannot be completed.
 */
package o;

public final class InstallReferrerChecker
{

    final ServiceContext context;

    // True when the installed Play Store version code is at least 80837300.
    final boolean isPlayStoreCompatible()
    {
        boolean flag;
        try
        {
            PackageManagerCompat packageManager = PackageManagerProvider.get(context.getContext());
            // A null PackageManagerCompat is logged as a warning and counts as incompatible.
            if(packageManager == null)
            {
                context.getLogger().getSink().warn("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            flag = false;
            if(packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300)
                flag = true;
        }
        catch(Exception exception)
        {
            context.getLogger().getSink().error("Failed to retrieve Play Store version for Install Referrer", exception);
            return false;
        }
        return flag;
    }

    InstallReferrerChecker(ServiceContextProvider servicecontextprovider)
    {
        // The service context is taken once, here, and reused by every check.
        context = servicecontextprovider.getServiceContext();
    }
}
