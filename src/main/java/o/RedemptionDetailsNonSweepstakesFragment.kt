/*
 * Decides whether a challenge is still open and formats its points for display.
 */
package o

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import common.DateTimeUtils
import sdk.SpiralChallenge

object RedemptionDetailsNonSweepstakesFragment {
    fun isCompleted(details: SpiralChallenge?, nowZoned: ZonedDateTime? = null): Boolean {
        val now = nowZoned ?: ZonedDateTime.now()
        val expiredTime = details?.expiresAt
            ?.let { DateTimeUtils.parseLocalDate(it, DateTimeFormatter.ISO_ZONED_DATE_TIME) }

        // A missing expiresAt or a null parse result counts as expired, so null details yield
        // false; a time equal to expiry is not after it and stays open.
        val isExpired = expiredTime?.let { now.isAfter(it) } ?: true
        val isCompleted = !details?.completedAt.isNullOrEmpty()
        return !isExpired && !isCompleted
    }

    fun formatPoints(details: SpiralChallenge, transaction: ViewTreeViewModelKt): String {
        // Only the exact plan "2x_points" doubles: 150 points formats as 300; null points format
        // as 0.
        return if (details.bonusPlan == "2x_points") {
            NumberFormatter.format(transaction.totalPoints?.times(2) ?: 0)
        } else {
            NumberFormatter.format(transaction.totalPoints ?: 0)
        }
    }

}
