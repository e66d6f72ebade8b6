package com.brisania.lr_android.ui.rooms.tiles.redemptions.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.DateFormats
import app.ErrorHandler
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import common.DateTimeUtils
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import o.TwoStatePreference as Redemption

// The redemption details' status rows tile (RedemptionDetailsNonSweepstakesFragment): its names
// joined to the members the tree holds, or written from the tile.

/** The redemption the details screen shows: the one the redemptions list selected. */
val RedemptionViewModel.redemptionLiveData: LiveData<Redemption> get() = getSelectedRedemptionLiveData()

/** What the tile's reload of the redemptions is told: the fresh list, or the failure's code. */
interface RedemptionsLoadCallback {
    fun onRedemptionsLoaded(redemptions: List<Redemption>)
    fun onError(code: Int)
}

/** The tile's reload: the view model's fetch of the member's redemptions. */
fun RedemptionViewModel.loadRedemptions(callback: RedemptionsLoadCallback) =
    fetchRedemptions(object : RedemptionViewModel.RedemptionsCallback {
        override fun onRedemptions(redemptions: List<Redemption>) = callback.onRedemptionsLoaded(redemptions)
    })

/** The fresh copy becomes the redemption the details show. */
fun RedemptionViewModel.addRedemption(redemption: Redemption) = setSelectedRedemption(redemption)

/** The backend's timestamps (ISO 8601 with an offset or a Z, as utils.DateParser reads them). */
val DateFormats.dateFormatter: DateTimeFormatter get() = isoWithOffset()

/** A date as the device's locale writes it (as utils.DateHelper.formatDate shows a day). */
fun DateTimeUtils.formatDate(value: ZonedDateTime): String =
    value.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

fun ErrorHandler.reportErrorCode(source: Any, code: Int) = handleCode(source, code)

fun ErrorHandler.reportError(source: Any, exception: Throwable) = handleException(source, exception)

/**
 * The action gate the tile's refresh goes through before it reloads the redemptions, and the
 * refresh after it: the gate lets the action through at once and marks it refreshing until the
 * refresh after the reload.
 */
class ActionViewModel : ViewModel() {
    interface ReadyCallback {
        fun onReady()
    }

    private val refreshing = MutableLiveData(false)

    val isRefreshing: LiveData<Boolean>
        get() = refreshing

    fun requestAction(callback: ReadyCallback) {
        refreshing.value = true
        callback.onReady()
    }

    fun refresh() {
        refreshing.postValue(false)
    }
}
