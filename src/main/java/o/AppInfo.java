/*
 * Holds fixed app identity and version fields, built either directly or by create. create reads
 * the package name, asks the PlatformProvider for the platform string and looks up the installed
 * package's version through the PackageManager.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {
    public final String channel;
    public final String packageName;
    public final String platform;
    public final String product;
    public final DeviceInfo device;
    public final String versionCode;
    public final String versionName;

    public AppInfo(String product, String channel, String platform, String packageName, String versionCode, String versionName, DeviceInfo device) {
        this.product = product;
        this.channel = channel;
        this.platform = platform;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.device = device;
    }

    /**
     * Throws NameNotFoundException when the package lookup fails; flags 0 request only the basic
     * PackageInfo.
     */
    public static AppInfo create(Context context, PlatformProvider platformProvider, String product, String channel, DeviceInfo device) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        String platform = platformProvider.getPlatform();
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        String versionCode = Integer.toString(packageInfo.versionCode);
        // A missing versionName becomes "0.0", so values built here never carry null; a
        // versionCode of 42 becomes "42".
        String versionName = packageInfo.versionName == null ? "0.0" : packageInfo.versionName;
        return new AppInfo(product, channel, platform, packageName, versionCode, versionName, device);
    }
}
