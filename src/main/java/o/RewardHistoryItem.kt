package o

import java.io.Serializable

/**
 * One entry of LouderService.getRewardHistory, as the daily bonus view model builds its reward
 * data: the points summed for a date. Only dates and points are known from the code; the other
 * three fields are always built empty.
 */
class RewardHistoryItem(
    val id: String = "",
    val dates: String? = null,
    val title: String = "",
    val description: String = "",
    val points: Int? = null,
) : Serializable
