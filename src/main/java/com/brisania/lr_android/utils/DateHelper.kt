package com.brisania.lr_android.utils

import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import o.AppsFlyerInAppPurchaseValidatorListener
import o.DatePattern

/**
 * Date arithmetic on the device's calendar.
 */
object DateHelper {
    /**
     * The date moved by the amount in the unit named ("minutes", "hours", "days", "weeks",
     * "months" or "years").
     */
    fun add(date: Date, amount: Int, unit: String): Date {
        val field = when (unit) {
            "minutes" -> Calendar.MINUTE
            "hours" -> Calendar.HOUR_OF_DAY
            "days" -> Calendar.DAY_OF_YEAR
            "weeks" -> Calendar.WEEK_OF_YEAR
            "months" -> Calendar.MONTH
            "years" -> Calendar.YEAR
            else -> throw IllegalArgumentException("unknown unit $unit")
        }
        return Calendar.getInstance().apply {
            time = date
            add(field, amount)
        }.time
    }

    /** True once the date has passed. */
    fun isPast(date: Date): Boolean = date.before(Date())

    /** Today's date in the default pattern (yyyy-MM-dd), as the points view model titles its daily bonus. */
    fun currentDate(): String =
        AppsFlyerInAppPurchaseValidatorListener.RemoteActionCompatParcelizer(LocalDateTime.now(), DatePattern.DEFAULT.pattern)
}
