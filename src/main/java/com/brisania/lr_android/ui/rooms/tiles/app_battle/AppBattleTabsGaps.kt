package com.brisania.lr_android.ui.rooms.tiles.app_battle

import common.DialogViewModel
import o.BattleViewModel

// What the App Battle battles and winners tabs call and no file in the tree describes, declared
// with their callers' signatures; they say so rather than guess.

/** The next page of battles, asked for when the list shows its last card. */
fun BattleViewModel.loadMoreBattles(): Unit =
    throw IllegalStateException("the battles tab's next page of battles is held by no file")

/** The source the winners rows are shown for. */
fun DialogViewModel.getSource(): String =
    throw IllegalStateException("the winners rows' source is held by no file")
