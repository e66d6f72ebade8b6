package com.brisania.lr_android.ui.dialogs

import common.AnalyticsViewModel
import common.CurrencyFormatter

/*
 * What PointChangeNoticeModal reads on its activity view model and formatter that no file holds:
 * declared with the modal's signatures; a call stops here.
 */

/** The player's points balance the notice's body names five times. */
val AnalyticsViewModel.pointsBalance: Int
    get() = throw IllegalStateException("the point change notice's points balance is held by no file")

/** The record that the notice was shown, written on each view creation. */
val AnalyticsViewModel.trackingDelegate: PointChangeNoticeRecord
    get() = throw IllegalStateException("the point change notice's shown record is held by no file")

/** What the modal writes its shown flag to. */
interface PointChangeNoticeRecord {
    fun write(shown: Boolean)
}

/** The balance "formatted as currency" (common.CurrencyFormatter formats currency codes only). */
fun CurrencyFormatter.format(points: Int): String =
    throw IllegalStateException("the point change notice's currency format of points is held by no file")
