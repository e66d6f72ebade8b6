package com.brisania.lr_android.ui.flows.missingPoints

import android.content.Context
import androidx.lifecycle.LiveData
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OfferViewModel
import java.time.Instant
import o.App as AppData
import o.Offer
import o.UserApps

/*
 * The missing-points form's activity view models under the names it calls them: its
 * UninstallViewModel is the installed apps' view model (AppsViewModel), its OfferInfo and
 * ModalController the offer screen's view model (OfferViewModel).
 */

/** The member's apps as AppsViewModel publishes them. */
internal val AppsViewModel.appsState: LiveData<UserApps?>
    get() = getAppsState()

internal fun AppsViewModel.installedAppsState(): UserApps = getOrEmptyState()

/** The installed app of an offer by its id; an id that is no number loads nothing. */
internal fun AppsViewModel.loadApp(context: Context, offerId: String?, callback: AppsViewModel.AppCallback) {
    val id = offerId?.toIntOrNull() ?: return callback.onAppResult(null)
    loadApp(context, id, callback)
}

internal val OfferViewModel.offerState: LiveData<Offer?>
    get() = getOfferLiveData()

/** The offer screen opens on this installed app. */
internal fun OfferViewModel.show(modalResult: AppData) = publishState(app = modalResult)

internal fun AppData.isConfirmed(): Boolean = confirmedAt != null

/** Past its expiry date (an ISO instant); no date or one that does not parse is not expired. */
internal fun AppData.isGloballyExpired(): Boolean =
    runCatching { Instant.parse(expiresAt).isBefore(Instant.now()) }.getOrDefault(false)
