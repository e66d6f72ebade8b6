package o

/**
 * Both fields are var, so an entry can be changed in place.
 */
internal data class AppBattleScheduleEntry(
    var hour: String,
    var series: BattleSeries
)
