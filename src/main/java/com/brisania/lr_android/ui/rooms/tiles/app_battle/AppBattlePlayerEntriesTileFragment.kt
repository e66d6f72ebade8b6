/*
 * Shows the player's battle entries as a list that the user can tap. Once the view exists, it asks
 * the activity-scoped view model for the entries. An empty result hides the list through a flag.
 * Otherwise it builds an adapter whose tap listener stores the chosen battle in that shared view
 * model before it navigates to the details destination. The binding gets a reference to this
 * fragment, so the layout can reach both flags.
 */
package com.brisania.lr_android.ui.rooms.tiles.app_battle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.Battle
import o.BattleSelectListener
import o.BattleViewModel
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper
import o.ObservableFlag
import o.WinnersAdapter as PlayerAdapter
import model.PlayerEntry
import app.AppBattlePlayerEntriesTileBinding as PlayerEntriesTileBinding

/**
 * Shows the player entries of the selected app battle.
 */

class AppBattlePlayerEntriesTileFragment : BaseFragment<PlayerEntriesTileBinding>() {

    /**
     * Starts true and becomes false only when the load returns an empty list.
     */
    val playersVisible = ObservableFlag(true)
    /**
     * Cleared just before the adapter receives entries. If the result is empty or there is no
     * context, it stays true.
     */
    val refreshing = ObservableFlag(true)

    /**
     * Scoped to the activity, so the battle selected here is visible to other fragments of the
     * same activity.
     */
    private val viewModel: BattleViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlayerEntriesTileBinding.inflate(inflater, container, false)
        // Lets bound observable values follow this fragment's lifecycle.
        binding?.lifecycleOwner = this
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readPlayers()
    }

    override fun releaseViews() {
        binding?.loading?.reset()
        // Detaching the adapter stops the recycler view from holding on to it and its listener.
        binding?.recyclerView?.adapter = null
    }

    private fun readPlayers() {
        viewModel.loadPlayerBattles(object : BattleViewModel.PlayersCallback {
            override fun onPlayers(entries: List<PlayerEntry>) {
                // For example, an empty list sets the flag to false and skips rendering.
                val empty = entries.isEmpty()
                playersVisible.set(!empty)
                if (!empty) {
                    renderPlayers(entries)
                }
            }
        })
    }

    private fun renderPlayers(entries: List<PlayerEntry>) {
        // Without a context nothing is rendered.
        context?.let {
            val listener = object : BattleSelectListener {
                override fun onResult(series: Battle?) {
                    // A tap is ignored unless both the battle and its series are present.
                    if (series != null && series.series != null) {
                        // The selection must be stored before navigating, so the destination can
                        // read it.
                        viewModel.setSelectedBattle(series)

                        val data = "app_battle/battle"
                        NavigationHelper.navigate(
                            NavHostFragment.findNavController(this@AppBattlePlayerEntriesTileFragment),
                            R.id.action_global_app_battle_details,
                            data
                        )
                    }
                }
            }
            val adapter = PlayerAdapter(it, "0", false, listener)
            refreshing.set(false)
            adapter.submitList(entries)
            binding?.recyclerView?.adapter = adapter
        }
    }
}
