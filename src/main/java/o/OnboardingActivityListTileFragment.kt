/*
 * Builds a new offer record from an App, giving it a fresh random ID and a readable deadline that
 * lies the given number of seconds ahead.
 */
package o

import android.icu.util.Calendar
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import app.DateFormats as DateTimeFormats
import o.AppTarget as CreatedOffer

object OnboardingActivityListTileFragment {
    fun createOfferTile(
        offer: App,
        delaySeconds: Int,
        currentTime: Calendar?
    ): CreatedOffer {
        // Each call gets a new UUID, so repeated calls for the same offer never share an ID.
        return CreatedOffer(
            UUID.randomUUID().toString(), offer.id, delaySeconds,
                formatDeadline(delaySeconds, currentTime), offer
        )
    }

    /**
     * A null time means now; otherwise the passed Calendar itself is moved forward, so 10:00:00
     * with 90 seconds becomes 10:01:30 and is formatted in the system zone.
     */
    private fun formatDeadline(delaySeconds: Int, currentTime: Calendar?) = (
        currentTime ?: Calendar.getInstance()
    ).apply { add(Calendar.SECOND, delaySeconds) }.let { deadline ->
        DateFormatting.format(
            ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(deadline.timeInMillis), ZoneId.systemDefault()
            ), DateTimeFormats.formatDateTimeLong()
        )
    }
}
