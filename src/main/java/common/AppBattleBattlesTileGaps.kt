package common

// What the App Battle battles tab calls to filter and date its list, written from its calls.

object BattleListFilter {
    /** The tab shows the loaded battles that have their series (a battle without one opens nothing). */
    fun filterBattles(battles: List<BattleEntry>): List<BattleItem> = battles.filter { it.series != null }
}

object TimeTextFormatter {
    /** The tab's last-check text for a time in milliseconds, as elapsed time (8:20). */
    fun format(timeMs: Long): String = android.text.format.DateUtils.formatElapsedTime(timeMs / 1000)
}
