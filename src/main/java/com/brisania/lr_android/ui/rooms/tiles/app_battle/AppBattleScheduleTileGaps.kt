package com.brisania.lr_android.ui.rooms.tiles.app_battle

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import o.BattleUiEntry
import o.BattleViewModel

// What the App Battle schedule tab calls on its view model, written from its calls.

/** Whether a schedule row's battle is the one a launch id or deep link names: the selected battle's series, by id or at the link's end. */
fun BattleViewModel.matches(launchId: String, deepLink: String): Boolean {
    val seriesId = selectedBattle.value?.series?.id ?: return false
    return seriesId == launchId || deepLink.endsWith("/$seriesId")
}

/** The schedule rows with their reminder states (the flags saveReminder keeps under "series/hour"). */
fun BattleViewModel.scheduleFlow(entries: List<BattleUiEntry>): Flow<List<BattleUiEntry>> =
    flowOf(entries.map { it.copy(reminded = hasFlag(it.series.id ?: "0", it.battleTimeHour)) })

/** The tag the reminder dialog is shown under: the tab's class name. */
fun Fragment.dialogTag(): String = javaClass.simpleName
