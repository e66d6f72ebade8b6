package com.brisania.lr_android.ui.rooms.tiles

import androidx.lifecycle.LiveData
import com.brisania.lr_android.viewmodels.MessagesViewModel
import common.DialogViewModel
import o.LabelView
import o.Message

// The active bonus tile's names: the selected message under the tile's name, and what no file
// holds, declared with the tile's signatures.

fun MessagesViewModel.getSelectedMessageLiveData(): LiveData<Message> = getSelectedMessage()

/**
 * The event the bonus button's tap logs with the screen's label; the dialog view model holds no such
 * member (it only counts the dialogs on screen), so the tap stops here.
 */
fun DialogViewModel.trackEvent(eventName: String, label: String): Unit =
    throw IllegalStateException("the dialog view model's event tracking is held by no file")

/** The click event a message's call to action hands on; held by no file. */
fun DialogViewModel.getClickEventLiveData(): LiveData<Any?> =
    throw IllegalStateException("the dialog view model's click event is held by no file")

/** The event source a message's call to action logs to; held by no file. */
fun DialogViewModel.getEventSource(): Any =
    throw IllegalStateException("the dialog view model's event source is held by no file")

/**
 * The bonus's countdown to its end: o.CountDownView counts down, but it is out of the build (its
 * element_count_down binding and its date parser and format are held by no file), so a bonus with an
 * end time stops here.
 */
fun LabelView.setEndTime(endAt: String): Unit =
    throw IllegalStateException("the bonus countdown's binding and date format are held by no file")
