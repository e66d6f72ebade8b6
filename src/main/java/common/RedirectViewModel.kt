package common

import android.content.Context
import androidx.lifecycle.LiveData
import o.InstallRedirectController
import o.InstallState
import o.Offer

/**
 * The offer tiles' install redirect view model: o.InstallRedirectController under the member names
 * the not-installed tile calls.
 */
typealias RedirectViewModel = InstallRedirectController

fun RedirectViewModel.getInstallStatuses(): LiveData<HashMap<String, InstallState>> = getInstallStates()

fun RedirectViewModel.openStore(context: Context, offer: Offer?, source: String, followRedirect: Boolean) =
    startInstall(context, offer, source, followRedirect)

fun RedirectViewModel.trackHidden(offer: Offer, reason: String) = reportRedirectResult(offer, reason)

fun RedirectViewModel.checkInstall(context: Context, resultCode: Int, packageName: String) =
    onInstallResult(context, resultCode, packageName)
