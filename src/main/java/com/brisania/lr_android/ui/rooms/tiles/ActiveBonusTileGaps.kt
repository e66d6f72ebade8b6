package com.brisania.lr_android.ui.rooms.tiles

import androidx.lifecycle.LiveData
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MessagesViewModel
import common.DateTimeUtils
import common.DialogViewModel
import o.LabelView
import o.Message
import java.text.DecimalFormat
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

// The active bonus tile's names: the selected message under the tile's name, the dialog view
// model's event members and the bonus countdown, written from the tile's calls.

fun MessagesViewModel.getSelectedMessageLiveData(): LiveData<Message> = getSelectedMessage()

/** The event the bonus button's tap logs with the screen's label, through the app's event tracker. */
fun DialogViewModel.trackEvent(eventName: String, label: String) = EventTracker().trackEventWithLabel(eventName, label)

/** The click event a message's call to action hands on, as the dialog view model keeps it. */
fun DialogViewModel.getClickEventLiveData(): LiveData<Any?> = clickEvent

/** The event source a message's call to action logs to: the app's event tracker. */
fun DialogViewModel.getEventSource(): EventTracker = EventTracker()

/**
 * The bonus's time left to its end, as o.CountDownView (out of the build) shows it: hours, minutes
 * and seconds of two digits each; an end that has passed shows zeros, and one that does not parse
 * (the bonus progress tile's ISO format) leaves the text as it is.
 */
fun LabelView.setEndTime(endAt: String) {
    val end = DateTimeUtils.parseLocalDate(endAt, DateTimeFormatter.ISO_ZONED_DATE_TIME) ?: return
    val seconds = Duration.between(ZonedDateTime.now(), end).seconds.coerceAtLeast(0)
    val twoDigits = DecimalFormat("00")
    text = "${twoDigits.format(seconds / 3600)}:${twoDigits.format(seconds % 3600 / 60)}:${twoDigits.format(seconds % 60)}"
}
