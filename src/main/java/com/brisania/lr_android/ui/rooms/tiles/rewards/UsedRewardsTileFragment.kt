/*
 * Shows a used-rewards tile whose single child container switches between a shimmer placeholder, a
 * details tile and an error tile, depending on how a redemptions load ends. The first onStart
 * shows the shimmer. Each onResume, pull-to-refresh, error-tile retry and onVerified starts a load
 * through loadRewards. Its callback stops the refresh spinner, sets the binding's enabled flag and
 * chooses the child. Every child swap goes through showChild, and the three view models are scoped
 * to the hosting activity.
 */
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
import com.brisania.lr_android.viewmodels.MainViewModel
import common.AnalyticsViewModel
import o.RedemptionViewModel as RedemptionsViewModel
import o.TechnicalDifficultiesFragment as FragmentUsedRewardsTileBinding
import o.TwoStatePreference as Redemption

class UsedRewardsTileFragment : BaseFragment<FragmentUsedRewardsTileBinding>(),
    RewardsNonAuthTileFragment.Listener,
    RewardsErrorTileFragment.Listener {

    private val rewardsViewModel: RedemptionsViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    // The shimmer is shown only on the first start
    private var needsLoad = true

    /**
     * selectedFlag is read from isLoggedIn once per view creation, so a later login change is not
     * reflected until the view is inflated again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentUsedRewardsTileBinding.inflate(inflater, container, false).apply {
            selectedFlag = mainViewModel.isLoggedIn()
        }
        setViewBinding(binding)
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshListener()
    }
    /**
     * needsLoad lives on the fragment rather than the view, so a view rebuilt for the same
     * fragment instance skips the shimmer and keeps whatever child the next load picks.
     */
    override fun onStart() {
        super.onStart()
        if (needsLoad) {
            binding?.setEnabledFlag(true)
            showShimmer()
            needsLoad = false
        }
    }
    /**
     * A load starts on every resume, not just the first, so the list is fetched again each time
     * the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        loadRewards()
    }
    /**
     * The refresh lambda captures this fragment, so it is detached from the layout before the
     * views are released.
     */
    override fun releaseViews() {
        binding?.swipeRefreshLayout?.setOnRefreshListener(null)
        super.releaseViews()
    }
    /**
     * Both listener callbacks reuse loadRewards, so the next child depends only on the load
     * result.
     */
    override fun onVerified() {
        loadRewards()
    }
    override fun onRetry() {
        loadRewards()
    }

    private fun setRefreshListener() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            onRefresh()
        }
    }
    /**
     * The enabled flag is set from the result: 3 redemptions give true, 0 give false, and a
     * failure gives true.
     */
    private fun loadRewards() {
        rewardsViewModel.loadRedemptions(object : RedemptionsViewModel.RedemptionsCallback {
            override fun onRedemptionsLoaded(redemptions: List<@JvmSuppressWildcards Redemption>) {
                binding?.swipeRefreshLayout?.setRefreshing(false)
                binding?.setEnabledFlag(redemptions.isNotEmpty())

                // An empty result is passed on as a new empty ArrayList, so the details tile is
                // still shown, with no entries.
                showRewards(if (redemptions.isEmpty()) arrayListOf() else redemptions)
            }

            override fun onRedemptionsFailed(errorCode: Int) {
                binding?.swipeRefreshLayout?.setRefreshing(false)
                binding?.setEnabledFlag(true)

                showErrorTile()

                analyticsViewModel.logEvent("used_rewards_error_viewed", "javaClass")
            }
        })
    }
    private fun showChild(child: Fragment) {
        // Load callbacks can arrive after this fragment has been detached or its state saved, and
        // committing a child transaction then would fail, so the result is dropped.
        if (isAdded && !childFragmentManager.isStateSaved) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.used_rewards_child_container, child)
                .commit()
        }
    }
    /**
     * An existing details tile is updated in place through setRedemptions without a fade. A
     * shimmer, an error tile or an empty container is replaced by a new details tile.
     */
    private fun showRewards(rewards: List<Redemption>) {
        val activeChildFragment = binding?.usedRewardsChildContainer?.getFragment<Fragment?>()

        if (activeChildFragment != null) {
            when (activeChildFragment) {
                is UsedRewardsDetailsTileFragment -> activeChildFragment.setRedemptions(rewards)
                else -> showDetailsTile(rewards)
            }
        } else {
            showDetailsTile(rewards)
        }
    }
    /**
     * The list reaches the new tile only through its arguments under "bundle_redemptions_list".
     */
    private fun showDetailsTile(rewards: List<Redemption>) {
        val child = UsedRewardsDetailsTileFragment().apply {
            arguments = bundleOf("bundle_redemptions_list" to rewards)
        }

        showChild(child)
    }
    private fun showErrorTile() {
        val child = RewardsErrorTileFragment().apply {
            // The error tile's retry comes back through onRetry.
            setListener(this@UsedRewardsTileFragment)
        }

        showChild(child)
    }
    private fun showShimmer() {
        showChild(UsedRewardsShimmerTileFragment())
    }
    /**
     * The shimmer replaces the current child before the load starts. The result then always meets
     * a non-details child, so showRewards builds a fresh details tile rather than updating one.
     */
    private fun onRefresh() {
        showShimmer()
        loadRewards()
    }
}
