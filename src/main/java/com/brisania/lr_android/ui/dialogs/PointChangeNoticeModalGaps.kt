package com.brisania.lr_android.ui.dialogs

import com.brisania.lr_android.di.SharedPreferencesStorage
import common.AnalyticsViewModel
import common.CurrencyFormatter
import common.currencyOfCountry
import common.sessionData
import o.NumberFormatter

/*
 * What PointChangeNoticeModal reads on its activity view model and formatter, under the modal's
 * names: the session member's points, a record in the app's preferences, the points as currency.
 */

/** The player's points balance the notice's body names five times: the session member's points. */
val AnalyticsViewModel.pointsBalance: Int
    get() = sessionData.points ?: 0

/** The record that the notice was shown, written on each view creation to the app's preferences. */
val AnalyticsViewModel.trackingDelegate: PointChangeNoticeRecord
    get() = object : PointChangeNoticeRecord {
        override fun write(shown: Boolean) =
            SharedPreferencesStorage(getApplication()).putBoolean(POINT_CHANGE_NOTICE_SHOWN, shown)
    }

/** The preference key the shown record is kept under. */
const val POINT_CHANGE_NOTICE_SHOWN = "point_change_notice_shown"

/** What the modal writes its shown flag to. */
interface PointChangeNoticeRecord {
    fun write(shown: Boolean)
}

/**
 * The balance as the notice shows it, as currency: the symbol of the member's home country's currency
 * before the points as a grouped whole number ("$12,500").
 */
fun CurrencyFormatter.format(points: Int, country: String?): String = format(currencyOfCountry(country)) + NumberFormatter.format(points)
