/*
 * Pairs an hour string with a series as one mutable schedule entry.
 */
package o

import o.Series as BattleSeries

internal data class AppBattleScheduleEntry(
    var hour: String,
    var series: BattleSeries
)
