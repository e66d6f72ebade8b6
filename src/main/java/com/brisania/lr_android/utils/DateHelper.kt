package com.brisania.lr_android.utils

import java.util.Calendar
import java.util.Date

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
}
