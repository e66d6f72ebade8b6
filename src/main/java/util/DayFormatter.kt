package util

/** Writes a day of the month with its English ordinal suffix: 1st, 2nd, 3rd, 4th, 11th, 22nd. */
object DayFormatter {
    @JvmStatic
    fun format(day: Int): String {
        // 11, 12 and 13 take "th" like the other teens.
        if (day % 100 in 11..13) return "${day}th"
        return when (day % 10) {
            1 -> "${day}st"
            2 -> "${day}nd"
            3 -> "${day}rd"
            else -> "${day}th"
        }
    }
}
