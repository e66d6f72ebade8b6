package com.brisania.lr_android.ui.rooms.tiles.app_battle

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import o.AppBattleScheduleTileBinding
import o.Battle
import o.BattleViewModel
import o.DialogModel
import o.ItemListAdapter
import o.Series

// The names the App Battle schedule tab calls on its view model, dialog and adapter, joined to the
// members these hold under other names.

/** The tab's battles: the battle entries BattleViewModel lists (its players, as the weekly schedule reads them). */
fun BattleViewModel.battles(): LiveData<List<Battle>> = players

/** The tab's series: the battle series BattleViewModel loads (its battles). */
fun BattleViewModel.series(): LiveData<List<Series>> = battles

/** A booked reminder of a series at an hour: the view model's flag under "series/hour". */
fun BattleViewModel.saveReminder(seriesId: String, battleTimeHour: String, value: Boolean) =
    setFlag(seriesId, battleTimeHour, value)

/** The options dialog's model, set before it is shown. */
fun OptionsDialogFragment.withModel(model: DialogModel): OptionsDialogFragment = setDialogModel(model)

/** The live list's battles. */
fun ItemListAdapter.setItems(items: List<Battle>) = update(items)

/** The schedule list: the binding's first list (view app_battle_schedule_battles). */
val AppBattleScheduleTileBinding.scheduleList: RecyclerView
    get() = recyclerView1

/** The live battles list: the binding's second list (view app_battle_schedule_live_battles). */
val AppBattleScheduleTileBinding.battleList: RecyclerView
    get() = recyclerView2

/** The button to the weekly schedule (view app_battle_schedule_view_more_button). */
val AppBattleScheduleTileBinding.scheduleButton: MaterialButton
    get() = button
