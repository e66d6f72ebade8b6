package com.brisania.lr_android.ui.rooms.tiles.app_battle

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import o.BattleUiEntry
import o.BattleViewModel

// What the App Battle schedule tab calls and no file in the tree describes, declared with its
// callers' signatures; they say so rather than guess.

/** Whether a schedule row's battle is the one a launch id or deep link names. */
fun BattleViewModel.matches(launchId: String, deepLink: String): Boolean =
    throw IllegalStateException("the match of a schedule row with a launch id or deep link is held by no file")

/** The schedule rows as the list shows them over time (their reminder states). */
fun BattleViewModel.scheduleFlow(entries: List<BattleUiEntry>): Flow<List<BattleUiEntry>> =
    throw IllegalStateException("the schedule rows' flow is held by no file")

/** The tag the reminder dialog is shown under. */
fun Fragment.dialogTag(): String =
    throw IllegalStateException("the schedule tab's dialog tag is held by no file")
