package com.brisania.lr_android.ui.rooms.tiles.app_battle

import androidx.recyclerview.widget.RecyclerView
import model.PlayerEntry
import o.AppBattleBattlesTileBinding
import o.BattleViewModel

// The names the App Battle battles and winners tabs call on their view model and bindings, joined
// to the members these hold under other names.

/** The battles list: the binding's list (view battles_live_tiles). */
val AppBattleBattlesTileBinding.battlesRecycler: RecyclerView
    get() = battlesList

/** The winners: the battle's players as BattleViewModel.loadPlayers loads them. */
fun BattleViewModel.observeWinners(observer: BattleViewModel.WinnersObserver) =
    loadPlayers(object : BattleViewModel.PlayerListCallback {
        override fun onPlayers(players: List<PlayerEntry>?) = observer.onWinners(players)
    })
