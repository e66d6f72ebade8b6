package com.brisania.lr_android.ui.rooms

import android.content.Context
import com.brisania.rewarded_play.R
import model.StatusResponse
import o.RedemptionViewModel
import o.TwoStatePreference

/**
 * What the redemption details screen (RedemptionDetailsFragment) asks for under its names, written
 * from the screen: its title and subtitle for a loaded redemption, and the subtitle's data.
 */
object RedemptionDetailsGaps {
    /** The screen calls it as RedemptionTitleFormatter.format: the product the redemption is for, else its prize's name. */
    fun format(preference: TwoStatePreference): String =
        preference.productTitle ?: preference.prize?.name.orEmpty()

    /** The screen calls it as RedemptionConfirmTileFragment.subtitleOf: the redemption's status ("Status: Processing"). */
    fun subtitleOf(context: Context, preference: TwoStatePreference, subtitleData: Any?): String =
        context.getString(
            R.string.status_formatted,
            preference.friendlyStatus?.status ?: (subtitleData as? StatusResponse)?.status ?: preference.status.orEmpty()
        )
}

/** What the subtitle is built from, on the rewards view model: the current redemption's friendly status. */
val RedemptionViewModel.subtitleData: Any?
    get() = getCurrentRedemption().friendlyStatus

/** Logs a failed load's status code (the screen calls it as StatusCodeLogger.log). */
object RedemptionDetailsMembers {
    fun log(source: Any, code: Int) = com.brisania.lr_android.utils.ErrorLogger.logError(source, "redemption details failed with status $code")
}
