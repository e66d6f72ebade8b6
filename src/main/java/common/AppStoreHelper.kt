package common

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an app's page in the Galaxy Store (the account-disabled screen's uninstall button opens
 * this app's own). The same as o.AppLauncher.openSamsungStore, which stays out of the build with
 * the install job (J12): point the caller at it when it joins.
 */
object AppStoreHelper {

    fun openSamsungStore(context: Context, storeUrl: String?, packageName: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl ?: "samsungapps://ProductDetail/$packageName")))
    }
}
