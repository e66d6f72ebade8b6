/*
 * Loads a list of winners from a battle view model shared with the activity and shows it in a
 * recycler view, tracking loading and empty state in two observable flags. Loading starts once the
 * view exists. When the observer delivers a non-empty list, an adapter is built for it. Tapping a
 * battle stores it as the selected battle and navigates to the details destination.
 */
package com.brisania.lr_android.ui.rooms.tiles.app_battle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import app.FragmentAppBattleWinnersTileBinding as AppBattleWinnersTileBinding
import o.Battle
import o.BattleSelectListener
import o.BattleViewModel
import o.ObservableFlag
import common.DialogViewModel
import app.NavigationHelper
import o.SpacingItemDecoration as SpacingDecoration
import o.Winner
import o.WinnersAdapter

class AppBattleWinnersTileFragment : BaseFragment<AppBattleWinnersTileBinding>() {
    /**
     * Built from the activity's store, extras and factory, so every fragment of the activity gets
     * the same instance and the selected battle outlives this fragment.
     */
    private val winnersLazy = createViewModelLazy(
        BattleViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    private val winnersViewModel: BattleViewModel get() = winnersLazy.value
    private val tileViewModel: DialogViewModel by activityViewModels()

    /**
     * The flags start as not empty and loading; each winners callback sets both.
     */
    val emptyFlag = ObservableFlag(false)
    val loadingFlag = ObservableFlag(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppBattleWinnersTileBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadWinners()
    }

    private fun loadWinners() {
        // Skips work when the fragment is no longer attached.
        if (!isAdded) return
        loadingFlag.set(true)
        winnersViewModel.observeWinners(object : BattleViewModel.WinnersObserver {
            override fun onWinners(items: List<Winner>?) {
                // Null and empty results both count as empty; the list is only rendered when there
                // are items, but loading is cleared either way.
                val empty = items.isNullOrEmpty()
                emptyFlag.set(empty)
                if (!empty) {
                    showWinners(items ?: emptyList())
                }
                loadingFlag.set(false)
            }
        })
    }

    private fun showWinners(list: List<Winner>) {
        val c = context ?: return
        val source = tileViewModel.getSource()
        val adapter = WinnersAdapter(c, source, true, object : BattleSelectListener {
            override fun onResult(battle: Battle?) {
                // Battles without a series are ignored, so no navigation happens.
                if (battle == null || battle.series == null) return
                winnersViewModel.setSelectedBattle(battle)
                NavigationHelper.navigate(findNavController(), R.id.action_global_app_battle_details, "app_battle/battle")
            }
        })
        // The count check adds the spacing decoration only once, so repeated callbacks don't stack
        // extra spacing.
        if (binding?.recyclerView?.itemDecorationCount == 0) {
            binding?.recyclerView?.addItemDecoration(SpacingDecoration(0, 20, 0, 0))
        }
        // Each callback builds and attaches a fresh adapter rather than updating the previous one.
        adapter.updateItems(list)
        binding?.recyclerView?.adapter = adapter
    }
}
