package com.brisania.lr_android.ui.rooms

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brisania.lr_android.viewmodels.RedemptionViewModel as RedemptionDetailsViewModel
import o.RedemptionDetailsInstructionsFragment
import o.RedemptionViewModel
import o.TwoStatePreference

/**
 * What the redemption details screen (RedemptionDetailsFragment) asks for and no file in the tree
 * holds: its title and subtitle rules for a loaded redemption (o.RedemptionConfirmTileFragment's
 * getPrizeTitle takes another record, out of the build), the subtitle's data, and the instructions
 * content with the dialog that shows it. Declared with the callers' signatures.
 */
object RedemptionDetailsGaps {
    /** The screen calls it as RedemptionTitleFormatter.format. */
    fun format(preference: TwoStatePreference): String =
        throw IllegalStateException("the redemption details' title rule is held by no file")

    /** The screen calls it as RedemptionConfirmTileFragment.subtitleOf. */
    fun subtitleOf(context: Context, preference: TwoStatePreference, subtitleData: Any?): String =
        throw IllegalStateException("the redemption details' subtitle rule is held by no file")
}

/** What the subtitle is built from, on the rewards view model. */
val RedemptionViewModel.subtitleData: Any?
    get() = throw IllegalStateException("the redemption details' subtitle data is held by no file")

/** The instructions the details screen opens. */
fun RedemptionDetailsViewModel.instructionsContent(): Any? =
    throw IllegalStateException("the redemption details' instructions content is held by no file")

/** Opens the instructions over the details screen. */
fun RedemptionDetailsInstructionsFragment.show(activity: FragmentActivity, content: Any?, fragment: Fragment): Unit =
    throw IllegalStateException("the redemption instructions' dialog is held by no file")

/** Logs a failed load's status code (the screen calls it as StatusCodeLogger.log). */
object RedemptionDetailsMembers {
    fun log(source: Any, code: Int) = com.brisania.lr_android.utils.ErrorLogger.logError(source, "redemption details failed with status $code")
}
