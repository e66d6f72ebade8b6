package com.brisania.lr_android.ui.messages.tiles

import androidx.lifecycle.LiveData
import com.brisania.lr_android.viewmodels.MessagesViewModel
import common.BonusEventAdapter
import o.Message

// The names the bonus progress tile (BonusProgressTileFragment) calls, joined to the members that
// hold them under other names.

/**
 * The bonus the tile shows is the selected message's (the message details screen shows its bonus
 * when the selected message has a bonus id; the active bonus tile reads the same stream).
 */
fun MessagesViewModel.bonusData(): LiveData<Message> = getSelectedMessage()

/** The events list's total and completed counts. */
fun BonusEventAdapter.setCounts(eventCount: Int, completedCount: Int) = setEventCounts(eventCount, completedCount)
