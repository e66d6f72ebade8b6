package com.brisania.lr_android.ui.rooms.tiles.app_battle

import common.DialogViewModel
import o.BattleViewModel

// What the App Battle battles and winners tabs call, written from their calls.

/** The next page of battles, asked for when the list shows its last card: the backend's battles list is one page, so it is loaded again. */
fun BattleViewModel.loadMoreBattles() = refreshBattles()

/** The source the winners rows are shown for: the winners tab's navigation label. */
@Suppress("UnusedReceiverParameter")
fun DialogViewModel.getSource(): String = "app_battle/winners"
