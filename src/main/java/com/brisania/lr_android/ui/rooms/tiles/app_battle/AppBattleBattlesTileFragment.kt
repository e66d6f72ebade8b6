/*
 * Lists battles from an activity-scoped BattleViewModel in a RecyclerView and opens a details
 * screen when a battle card reports a result. Battles arrive through LiveData observed with the
 * view lifecycle; each emission is filtered and bound through a new adapter. A separate listener
 * on the view model sets hasBattles, and the binding holds this fragment so the layout can read
 * hasBattles and lastCheck. releaseViews releases the adapter, detaches it from the recycler and
 * removes the observers.
 */
package com.brisania.lr_android.ui.rooms.tiles.app_battle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.BattleCardCallbacks
import common.BattleEntry
import common.BattleItem
import common.BattleListFilter
import common.BattleResultListener
import o.BattleViewModel
import common.BattlesAdapter
import common.BooleanState
import o.AppBattleBattlesTileBinding as FragmentTileAppbattleBattlesBinding
import androidx.navigation.fragment.NavHostFragment
import common.RequestThrottle
import app.NavigationHelper as ScreenNavigator
import common.TimeTextFormatter
import common.ValueState

class AppBattleBattlesTileFragment : BaseFragment<FragmentTileAppbattleBattlesBinding>(), BattleResultListener {

    private val battleViewModel: BattleViewModel by activityViewModels()

    private var battlesAdapter: BattlesAdapter? = null
    /**
     * Becomes true only when the most recently reported list is non-empty; it starts false until
     * the first report.
     */
    private val hasBattles = BooleanState(false)
    /**
     * JvmField exposes it as a plain field, with no getter, to the binding that holds this
     * fragment.
     */
    @JvmField
    val lastCheck = ValueState<String>("")

    fun hasBattlesFlag(): BooleanState = hasBattles

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTileAppbattleBattlesBinding.inflate(inflater, container, false)
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBattles()

        observeHasBattles()
        // Set once for each created view from a fixed value, not from the current time.
        lastCheck.set(TimeTextFormatter.format(500000L))
    }

    override fun releaseViews() {
        // The adapter is released before the references are cleared, so nothing keeps using it
        // after the view is gone.
        battlesAdapter?.release()
        battlesAdapter = null
        binding?.battlesRecycler?.adapter = null
        // Observers were registered with viewLifecycleOwner, so they are removed for that same
        // owner.
        battleViewModel.battles().removeObservers(viewLifecycleOwner)
    }

    private fun observeHasBattles() {
        // An empty list sets hasBattles to false, and any non-empty list sets it to true.
        battleViewModel.setBattlesListener(object : BattleViewModel.BattlesListener {
            override fun onBattlesLoaded(battles: List<BattleEntry>) {
                hasBattles.set(battles.isNotEmpty())
            }
        })
    }
    private fun observeBattles() {
        battleViewModel.battles().observe(viewLifecycleOwner, Observer { battlesList ->
            var battlesToShow = BattleListFilter.filterBattles(battlesList!!)
            showBattles(battlesToShow)
        })
    }

    /**
     * Each emission builds a fresh adapter and replaces the one on the recycler; it stops without
     * a context.
     */
    private fun showBattles(battles: List<BattleItem>) {
        val ctx = context ?: return

        val onLastCardRequested = object : BattleCardCallbacks.LastCardListener {
            override fun onLastCardRequested() {
                // A new RequestThrottle decides with 5000L whether loadMoreBattles runs, and a
                // false result drops the request.
                if (RequestThrottle().isAllowed(5000L)) {
                    battleViewModel.loadMoreBattles()
                }
            }
        }

        // This fragment is passed as the BattleResultListener, so card results come back through
        // onResult.
        val adapter = BattlesAdapter(ctx, this, onLastCardRequested)
        adapter.setItems(battles)
        binding?.battlesRecycler?.adapter = adapter
        battlesAdapter = adapter
    }

    /**
     * A null result is ignored. Otherwise the battle is stored in the shared view model before
     * navigation starts.
     */
    override fun onResult(battle: BattleItem?) {
        if (battle != null) {
            battleViewModel.setSelectedBattle(battle)
            ScreenNavigator.navigate(
                NavHostFragment.findNavController(this),
                R.id.action_global_app_battle_details,
                "app_battle/battle"
            )
        }
    }
}
