package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import androidx.lifecycle.ViewModel
import java.time.Clock
import java.time.Duration
import java.time.Instant

// The come-back-tomorrow step's names that no file holds: the onboarding steps' shared view model
// with its clock and the step's start instant, the start time's formatting, and the duration and
// time text rules (no file, service or comment says what they are).

class GameDetailsViewModel : ViewModel() {
    fun getTimeSource(): Clock =
        throw IllegalStateException("the onboarding steps' time source is held by no file")

    fun getStartCardsInstant(): Instant =
        throw IllegalStateException("the onboarding step 3 start instant is held by no file")
}

class StartTimeFormatter(private val timeSource: Clock) {
    fun format(instant: Instant): Instant =
        throw IllegalStateException("the step's start time rule is held by no file")
}

object ConversionUtils {
    fun getDurationUntil(time: Instant): Duration? =
        throw IllegalStateException("the duration until the step unlocks is held by no file")

    fun convertToTime(hours: Int, minutes: Int): String =
        throw IllegalStateException("the unlock time's text format is held by no file")
}
