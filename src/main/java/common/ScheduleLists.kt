package common

import o.BattleSeriesEntry as ScheduleItem

/**
 * The weekly schedule's list rules (AppBattleWeeklyScheduleFragment's): written from that caller.
 * An entry is complete when it names its series, date and hour; entries start by date, then hour.
 */
object ScheduleLists {
    fun filterComplete(items: List<ScheduleItem>): List<ScheduleItem> =
        items.filter { it.series != null && it.date != null && it.hour != null }

    fun sortByStart(items: List<ScheduleItem>): List<ScheduleItem> =
        items.sortedWith(compareBy<ScheduleItem>({ it.date }, { it.hour }))
}
