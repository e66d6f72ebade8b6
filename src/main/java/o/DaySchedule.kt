package o

import java.io.Serializable

/**
 * Data class to store the information of a
 * working day
 */
data class DaySchedule(
    var dayName: String,
    var startTime: String,
    var endTime: String
) : Serializable
