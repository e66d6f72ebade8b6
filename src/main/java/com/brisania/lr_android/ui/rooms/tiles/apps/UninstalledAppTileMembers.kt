package com.brisania.lr_android.ui.rooms.tiles.apps

import androidx.lifecycle.LiveData
import com.brisania.lr_android.utils.DateHelper
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import java.time.ZonedDateTime
import java.util.Date
import o.App
import o.UserApps

// The names the uninstalled-apps tile (UninstalledAppTileFragment) calls, joined to the classes the
// tree holds them in.

/** The member's apps, installed and uninstalled, as the apps view model publishes them. */
val AppsViewModel.state: LiveData<UserApps?>
    get() = getAppsState()

/** Opens the app's offer on the offer screen: the offers view model's selected offer. */
fun OffersViewModel.openOffer(app: App) = markOfferSelected(app.offer)

/** Date arithmetic on a zoned date, with utils/DateHelper's unit names ("minutes" ... "years"). */
object DateUtils {
    fun addUnit(date: ZonedDateTime, amount: Int, unit: String): ZonedDateTime =
        ZonedDateTime.ofInstant(DateHelper.add(Date.from(date.toInstant()), amount, unit).toInstant(), date.zone)
}
