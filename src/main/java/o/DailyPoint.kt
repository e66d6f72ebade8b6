package o

/**
 * One day of the daily points history; date as yyyy-MM-dd.
 */
data class DailyPoint(
    val date: String? = null,
)
