package com.brisania.lr_android.ui.rooms.tiles.surveys

import common.Survey

/**
 * Orders surveys by [Survey.ir], highest first; a missing value counts as 0.
 */
class IrComparator : Comparator<Survey> {
    override fun compare(o1: Survey, o2: Survey): Int {
        val o2IR = o2.ir?.toInt() ?: 0
        val o1IR = o1.ir?.toInt() ?: 0
        // The operands are swapped to sort descending; equal values, including two missing ones,
        // return 0.
        return o2IR.compareTo(o1IR)
    }
}
