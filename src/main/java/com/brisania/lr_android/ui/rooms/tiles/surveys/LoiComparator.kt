package com.brisania.lr_android.ui.rooms.tiles.surveys

import common.Survey

/**
 * Orders surveys by [Survey.loi], lowest first; a missing value sorts last.
 */
class LoiComparator : Comparator<Survey> {
    override fun compare(o1: Survey, o2: Survey): Int {
        // Int.MAX_VALUE places missing lengths after every real one, though it ties with an actual
        // Int.MAX_VALUE.
        val o1LOI = o1.loi?.toInt() ?: Int.MAX_VALUE
        val o2LOI = o2.loi?.toInt() ?: Int.MAX_VALUE
        return o1LOI.compareTo(o2LOI)
    }
}
