package com.brisania.lr_android.ui.rooms.tiles.app_battle

import app.AppBattlePlayerEntriesTileBinding
import model.PlayerEntry
import o.LoadingView
import o.WinnersAdapter

// The names the App Battle player entries tab calls on its binding and adapter, joined to the
// members these hold under other names.

/**
 * The tab's loading view: its layout (fragment_app_battle_player_entries_tile, the concrete
 * binding's) holds none, so, as a binding field of a view the layout lacks, it is null.
 */
val AppBattlePlayerEntriesTileBinding.loading: LoadingView?
    get() = null

/** The entries rows: the adapter's updateItems. */
fun WinnersAdapter.submitList(entries: List<PlayerEntry>) = updateItems(entries)
