/*
 * Hosts a single child tile in a container and swaps it according to the outcome of loading
 * redemptions through an activity-scoped view model. A shimmer placeholder shows while loading.
 * Success shows an auth tile with the list, and failures show a login screen, a non-auth tile or
 * an error tile depending on the error code. Loads start on every resume, on pull-to-refresh and
 * from the retry and verified callbacks of the child tiles. The two callbacks set through the
 * setters are handed on only when an auth tile is created. A debug menu can force tiles or inject
 * mock account data.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.dialogs.ForkDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.EarnedRewardsAuthTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.EarnedRewardsShimmerTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsErrorTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RewardsNonAuthTileFragment
import com.brisania.rewarded_play.R
import common.VisibilityCallback as AuthListener
import com.brisania.lr_android.ui.rooms.tiles.rewards.EarnedRewardsTileGaps as DeepLinkResolver
import com.brisania.lr_android.ui.rooms.tiles.rewards.EarnedRewardsTileGaps as SampleData
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.MainThreadExecutor as MainHandler
import com.brisania.lr_android.utils.ErrorLogger
import common.AnalyticsViewModel as RewardsViewModel
import common.TabSelectionCallback as IndexListener
import o.OnItemClickListener as ForkItemListener
import o.PastRewardsBinding as EarnedRewardsTileBinding
import o.RedemptionViewModel as RedemptionsViewModel
import o.TwoStatePreference as Redemption

class EarnedRewardsTileFragment :
    BaseFragment<EarnedRewardsTileBinding>(),
    TileListener, ForkItemListener,
    RewardsNonAuthTileFragment.Listener,
    RewardsErrorTileFragment.Listener {

    /**
     * Because it is scoped to the activity, this view model is shared with other fragments of the
     * same activity and outlives this fragment's views.
     */
    private val redemptionsViewModel: RedemptionsViewModel by activityViewModels()
    // shared view model
    private val rewardsViewModel: RewardsViewModel by activityViewModels()

    /**
     * Starts true and is cleared after the first onStart, so later starts keep whatever tile is
     * showing instead of flashing the placeholder again.
     */
    private var needsShimmer: Boolean = true

    /**
     * Kept only to be passed to a newly created auth tile in showAuthTile. An auth tile that
     * already exists is reused by updateAuthTile and never receives a later value.
     */
    private var sdk: IndexListener? = null
    private var authListener: AuthListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate layout
        val binding = EarnedRewardsTileBinding.inflate(inflater, container, false)
        binding.setIsVisible(rewardsViewModel.stateData())
        binding.setCampaign(this)
        this.binding = binding
        // Non-null is asserted because the property was assigned on the line above.
        return this.binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // show loading view
        if (needsShimmer) {
            // onStart runs before onResume, so the placeholder is already in place when the first
            // loadRedemptions call starts.
            showShimmerTile()
            needsShimmer = false
        }
    }

    fun setVisibilityCallback(listener: AuthListener) {
        authListener = listener
    }

    fun setTabSelectionCallback(sdk: IndexListener) {
        this.sdk = sdk
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pull to refresh
        setupRefresh()
    }

    override fun releaseViews() {
        // Listeners are cleared before super.releaseViews() so the views keep no reference back to this
        // fragment.
        binding?.swipeRefresh?.setOnRefreshListener(null)
        binding?.primaryButton?.setOnClickListener(null)
        binding?.setCampaign(null)
        authListener = null

        super.releaseViews()
    }

    private fun setupRefresh() {
        // The placeholder is shown right away. The refresh spinner is stopped in both load
        // callbacks.
        binding?.swipeRefresh?.setOnRefreshListener {
            showShimmerTile()
            loadRedemptions()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. After the first start no shimmer is shown, so the result
        // updates the current tile or replaces it directly.
        loadRedemptions()
    }

    private fun loadRedemptions() {
        redemptionsViewModel.loadRedemptions(object : RedemptionsViewModel.RedemptionsCallback {
            override fun onRedemptionsLoaded(redemptions: List<Redemption>) {
                // Runs before the attachment check so the spinner stops even for a dropped result.
                // The ?. calls do nothing once the binding has been released.
                binding?.swipeRefresh?.isRefreshing = false
                // A detached fragment cannot use its child fragment manager, so the result is
                // discarded.
                if (!isAdded) return
                updateAuthTile(redemptions, redemptionsViewModel.hasArchivedRedemptions())
            }

            override fun onRedemptionsFailed(errorCode: Int) {
                binding?.swipeRefresh?.isRefreshing = false
                // Every failure code is logged, even when the fragment is no longer attached.
                ErrorLogger.log(this, "Error Number : $errorCode")
                if (!isAdded) return
                // handle errors
                when (errorCode) {
                    // Only the login screen is opened here, and the current child tile, for
                    // example the shimmer, stays as it is.
                    101 -> {
                        // send the user to the login screen
                        context?.let { DeepLinkResolver.openLoginScreen(it) }
                    }

                    104 -> {
                        // fall back to the signed-out tile
                        MainHandler.postDelayed({
                            showNonAuthTile()
                        }, 2000)
                    }

                    else -> {
                        MainHandler.postDelayed({
                            showErrorTile()
                        }, 2000)
                        // The event is logged immediately, not when the delayed error tile
                        // appears.
                        rewardsViewModel.logEvent("earned_rewards_error_viewed", "javaClass")
                    }
                }
            }
        })
    }

    // ----------------- SHOW DEBUG MENU -----------------

    override fun onMenuClick() {
        // Passing this as the item listener routes menu picks back to onItemClick.
        val menuFragment = ForkDialogFragment("menu/past_rewards_dev_menu.json", "", false, this)
        menuFragment.show(requireActivity().supportFragmentManager, "ListDialogFragment")
    }

    /**
     * The container holds one tile at a time, and each call replaces it with a fade. commit() is
     * asynchronous, so the new fragment is not in the container until the transaction executes.
     */
    private fun replaceChildFragment(fragment: Fragment) {
        if (!isAdded) return
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.earned_rewards_child_container, fragment)
            .commit()
    }

    // ----------------- NON AUTH TILE FRAGMENT -----------------

    private fun showNonAuthTile() {
        val fragment = RewardsNonAuthTileFragment()
        fragment.setListener(this)
        replaceChildFragment(fragment)
    }

    // ----------------- ERROR TILE FRAGMENT -----------------

    private fun showErrorTile() {
        val fragment = RewardsErrorTileFragment()
        fragment.setListener(this)
        replaceChildFragment(fragment)
    }

    // ----------------- AUTH TILE FRAGMENT-----------------

    private fun updateAuthTile(redemptions: List<Redemption>, hasArchivedRedemptions: Boolean) {
        // If an auth tile is already showing, it is updated in place without a new transaction or
        // animation. Any other tile, such as shimmer, error or non-auth, is replaced by a new auth
        // tile.
        val fragment = binding?.earnedRewardsChildContainer?.getFragment<Fragment>()
        if (fragment is EarnedRewardsAuthTileFragment) {
            fragment.showRedemptions(redemptions, hasArchivedRedemptions)
        } else {
            showAuthTile(redemptions, hasArchivedRedemptions)
        }
    }

    private fun createArgs(redemptions: List<Redemption>, hasArchivedRedemptions: Boolean): Bundle = bundleOf(
        "bundle_redemptions_list" to redemptions,
        "bundle_redemptions_has_archived" to hasArchivedRedemptions
    )

    private fun showAuthTile(redemptions: List<Redemption>, hasArchivedRedemptions: Boolean) {
        val authFragment = EarnedRewardsAuthTileFragment().apply {
            // These values are null if the setters have not been called yet.
            setLoader(this@EarnedRewardsTileFragment.authListener)
            setTabSelector(this@EarnedRewardsTileFragment.sdk)
            arguments = createArgs(redemptions, hasArchivedRedemptions)
        }
        replaceChildFragment(authFragment)
    }

    // ----------------- SHIMMER TILE FRAGMENT -----------------

    private fun showShimmerTile() {
        replaceChildFragment(EarnedRewardsShimmerTileFragment())
    }

    // ----------------- EARNED REWARDS TILE EVENT LISTENERS -----------------

    override fun onRetry() {
        // The error tile stays visible until the new result replaces it, because no shimmer is
        // shown here.
        loadRedemptions()
    }

    override fun onVerified() {
        // Same path as onRetry: a reload without the placeholder.
        loadRedemptions()
    }

    // ----------------- ACTION SHEET MENU -----------------

    override fun onItemClick(action: String) {
        // Actions come from the debug menu, and any string other than "1" to "3" is ignored.
        // Action "1" only hands mock data to the view model and starts no reload itself.
        when (action) {
            "1" -> {
                context?.let {
                    val mock = SampleData.loadChallengesPostOnboardingMock(it)
                    redemptionsViewModel.setAccount(mock)
                }
            }

            "2" -> {
                showNonAuthTile()
            }

            "3" -> {
                showErrorTile()
            }
        }
    }
}
