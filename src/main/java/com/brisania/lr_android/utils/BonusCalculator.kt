package com.brisania.lr_android.utils

import java.time.LocalDate

/**
 * The daily bonus multiplier from the member's points of each day (yyyy-MM-dd keys): how many days
 * in a row, counting back from a given day, hold points.
 */
class BonusCalculator(private val dailyPointsHistory: Map<String?, Int?>?) {
    /**
     * The number of consecutive days with points, starting [daysAgo] days before today and going
     * back; 0 when that day holds none.
     */
    fun calculate(daysAgo: Int): Int {
        var days = 0
        var date = LocalDate.now().minusDays(daysAgo.toLong())
        while (dailyPointsHistory?.get(date.toString()) != null) {
            days++
            date = date.minusDays(1)
        }
        return days
    }
}
