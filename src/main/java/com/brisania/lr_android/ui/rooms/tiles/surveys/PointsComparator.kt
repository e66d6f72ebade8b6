package com.brisania.lr_android.ui.rooms.tiles.surveys

import common.Survey

/**
 * Orders surveys by [Survey.points], highest first; a missing value counts as 0.
 */
class PointsComparator : Comparator<Survey> {
    override fun compare(o1: Survey, o2: Survey): Int {
        val o2Points = o2.points?.toInt() ?: 0
        val o1Points = o1.points?.toInt() ?: 0
        // Swapping the operands gives descending order; ties return 0 and leave their order to the
        // sort.
        return o2Points.compareTo(o1Points)
    }
}
