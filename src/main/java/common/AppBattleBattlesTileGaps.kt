package common

// What the App Battle battles tab calls and no file in the tree describes, declared with its
// callers' signatures; they say so rather than guess.

object BattleListFilter {
    /** Which of the loaded battles the tab shows. */
    fun filterBattles(battles: List<BattleEntry>): List<BattleItem> =
        throw IllegalStateException("the battles tab's filter of the loaded battles is held by no file")
}

object TimeTextFormatter {
    /** The tab's last-check text for a time in milliseconds. */
    fun format(timeMs: Long): String =
        throw IllegalStateException("the battles tab's last-check time text is held by no file")
}
