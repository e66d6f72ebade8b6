package o

import android.content.Context
import app.IgniteManager

/**
 * The install check after the store (o.InstallRedirectController.resolveInstall and
 * onInstallResult): whether the install service still tracks a package's install, and the package's
 * state once it is back, as the controller's own states give them (2 installed at 100, else 1 at 3).
 */
object DeepLinkFetcher {
    fun isValid(packageName: String): Boolean = IgniteManager.isTracked(packageName)

    fun fetch(context: Context, packageName: String, callback: ResolveCallback<ResolveResult>) {
        if (AppLauncher.isPackageInstalled(context, packageName)) callback.onResult(2, ResolveResult(2, 100.0))
        else callback.onResult(1, ResolveResult(1, 3.0))
    }
}

interface ResolveCallback<T> {
    fun onResult(state: Int, result: T)
}

data class ResolveResult(val code: Int, val score: Double)
