package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.lifecycle.ViewModel
import java.time.Clock
import java.time.Duration
import java.time.Instant

// The come-back-tomorrow step's names, written from its calls: the onboarding steps' shared view
// model with its clock and the step's start instant, the start time's rule, and the duration and
// time text.

/** How long after the step is reached the next step unlocks: tomorrow, a day later. */
private val STEP_UNLOCK_DELAY: Duration = Duration.ofDays(1)

class GameDetailsViewModel : ViewModel() {
    private val timeSource: Clock = Clock.systemDefaultZone()

    /** The instant the player reached the come-back-tomorrow step (this view model's start). */
    private val startCardsInstant: Instant = timeSource.instant()

    fun getTimeSource(): Clock = timeSource

    fun getStartCardsInstant(): Instant = startCardsInstant
}

/** The step's unlock instant: a day after its start. */
@Suppress("unused")
class StartTimeFormatter(private val timeSource: Clock) {
    fun format(instant: Instant): Instant = instant.plus(STEP_UNLOCK_DELAY)
}

object ConversionUtils {
    /** The time left until the given instant, none once it has passed. */
    fun getDurationUntil(time: Instant): Duration? =
        Duration.between(Instant.now(), time).takeIf { !it.isNegative }

    /** The hours and minutes left, as "2h 35m". */
    fun convertToTime(hours: Int, minutes: Int): String = "${hours}h ${minutes}m"
}
