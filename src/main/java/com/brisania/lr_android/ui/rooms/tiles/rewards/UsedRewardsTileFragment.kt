package com.brisania.lr_android.ui.rooms.tiles.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsErrorTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsNonAuthTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.UsedRewardsDetailsTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.UsedRewardsShimmerTileFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import common.FragmentUsedRewardsTileBinding
import common.Redemption
import common.RedemptionsViewModel

class UsedRewardsTileFragment : BaseFragment<FragmentUsedRewardsTileBinding>(),
    RewardsNonAuthTileFragment.Listener,
    RewardsErrorTileFragment.Listener {

    private val rewardsViewModel: RedemptionsViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    // The shimmer is shown only on the first start
    private var needsLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentUsedRewardsTileBinding.inflate(inflater, container, false).apply {
            model = analyticsViewModel.isLoggedIn()
        }
        attachBinding(binding)
        return bindingOrNull()?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshListener()
    }
    override fun onStart() {
        super.onStart()
        if (needsLoad) {
            bindingOrNull()?.setEnabledFlag(true)
            showShimmer()
            // Cleared after the first run, so later onStart calls (returning from the back stack
            // or background) keep the current tile instead of flashing the shimmer again.
            needsLoad = false
        }
    }
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only the first, so the list is refreshed whenever the tile
        // comes back into view.
        loadRewards()
    }
    override fun cleanUp() {
        // Detaches the swipe listener so a pull cannot start a load after the view is cleaned up.
        bindingOrNull()?.swipeRefreshLayout?.setOnRefreshListener(null)
        super.cleanUp()
    }
    override fun onRefreshRequested() {
        loadRewards()
    }
    override fun onReloadRequested() {
        loadRewards()
    }

    private fun setRefreshListener() {
        bindingOrNull()?.swipeRefreshLayout?.setOnRefreshListener {
            onRefresh()
        }
    }
    private fun loadRewards() {
        rewardsViewModel.loadRedemptions(object : RedemptionsViewModel.RedemptionsCallback {
            override fun onRedemptionsLoaded(redemptions: List<@JvmSuppressWildcards Redemption>) {
                bindingOrNull()?.swipeRefreshLayout?.setRefreshing(false)
                // The flag is on only when there is at least one redemption. A failure turns it on
                // as well.
                bindingOrNull()?.setEnabledFlag(redemptions.isNotEmpty())

                showRewards(if (redemptions.isEmpty()) arrayListOf() else redemptions)
            }

            override fun onRedemptionsFailed(errorCode: Int) {
                bindingOrNull()?.swipeRefreshLayout?.setRefreshing(false)
                bindingOrNull()?.setEnabledFlag(true)

                showErrorTile()

                analyticsViewModel.logEvent("used_rewards_error_viewed", "javaClass")
            }
        })
    }
    private fun showChild(child: Fragment) {
        // Load callbacks can arrive after this fragment has been detached, and committing a child
        // transaction then would fail, so the result is dropped.
        if (isAdded) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .a(R.id.used_rewards_child_container, child)
                .read()
        }
    }
    private fun showRewards(rewards: List<Redemption>) {
        val activeChildFragment = bindingOrNull()?.usedRewardsChildContainer?.getFragment<Fragment?>()

        // An existing details tile is updated in place. A shimmer or error tile is replaced with a
        // new details tile.
        if (activeChildFragment != null) {
            when (activeChildFragment) {
                is UsedRewardsDetailsTileFragment -> activeChildFragment.updateRedemptions(rewards)
                else -> showDetailsTile(rewards)
            }
        } else {
            showDetailsTile(rewards)
        }
    }
    private fun showDetailsTile(rewards: List<Redemption>) {
        val child = UsedRewardsDetailsTileFragment().apply {
            arguments = bundleOf("bundle_redemptions_list" to rewards)
        }

        showChild(child)
    }
    private fun showErrorTile() {
        val child = RewardsErrorTileFragment().apply {
            // The error tile's retry comes back through onReloadRequested.
            setListener(this@UsedRewardsTileFragment)
        }

        showChild(child)
    }
    private fun showShimmer() {
        showChild(UsedRewardsShimmerTileFragment())
    }
    private fun onRefresh() {
        // A manual pull shows the shimmer first. Resume loads keep the current tile until results
        // arrive.
        showShimmer()
        loadRewards()
    }
}
