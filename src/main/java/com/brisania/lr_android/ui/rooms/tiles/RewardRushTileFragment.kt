/*
 * Shows a reward rush tile whose visibility is driven by callbacks from an activity-scoped view
 * model. After the view is created, the fragment registers itself with statusView, sets a listener
 * on the view model and binds the call-to-action button. Each listener callback turns the view
 * model's state into two flags for updateState. updateState then picks between the tile's start
 * and end panels, using enrollment and the join time. onTileViewed logs an analytics event that
 * depends on which panel is showing, and releaseViews undoes the view hooks.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel as Analytics
import o.DailyPointsHistoryFragment
import o.DateUtils
import o.ListHelper
import app.NavigationHelper
import app.TourRegistrationViewModel as RewardRushViewModel
import common.ViewableInterface as SetupCompletionListener
import o.ValueHolder

class RewardRushTileFragment : BaseFragment<DailyPointsHistoryFragment>(), SetupCompletionListener {

    private val viewModel by activityViewModels<RewardRushViewModel>()
    private val analytics by activityViewModels<Analytics>()
    /**
     * Starts empty and is filled in by updateState only when the fragment has a context.
     */
    val bannerUrl = ValueHolder<String>("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Must be assigned before the root is returned, because the !! on the next lines depends
        // on it.
        binding = DailyPointsHistoryFragment.inflate(inflater, container, false)
        binding?.setLifecycleOwner(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering this fragment lets statusView call back into onTileViewed.
        binding?.statusView?.setViewableInterface(this)
        observeViewModel()
        bindCtaClick()
    }

    override fun releaseViews() {
        // Clearing the click listener drops the lambda, which captures this fragment.
        binding?.statusView?.stop()
        binding?.actionButton?.setOnClickListener(null)
    }

    private fun bindCtaClick() {
        binding?.actionButton?.setOnClickListener { view ->
            analytics.logEvent("reward_rush_tile_cta_pressed")
            NavigationHelper.navigate(
                this.findNavController(),
                R.id.action_global_rewardRushDetailsFragment,
                "reward_rush_details")
        }
    }

    private fun observeViewModel() {
        // Keeps the tile collapsed until the view model reports through the listener.
        updateState(isBannerVisible = false, isRegistrationVisible = false)
        viewModel.setListener(object: RewardRushListener {
            override fun onLoaded() {
                // A joined user gets no banner flags, but if enrolled is true, updateState still
                // shows startPanel through its enrolled branch.
                if (viewModel.isJoined) {
                    updateState(isBannerVisible = false, isRegistrationVisible = false)
                } else {
                    updateState(isBannerVisible = true, isRegistrationVisible = false)
                }
            }

            override fun onReady() {
                updateState(isBannerVisible = true, isRegistrationVisible = true)
            }

            override fun onError(error: String) {
                updateState(false, false)
            }

            override fun onEmpty() {
                updateState(false, false)
            }
        })
    }

    override fun onTileViewed() {
        // endPanel is checked first, so if both panels were visible only the confirmation event
        // would be logged.
        if (binding?.endPanel?.visibility == View.VISIBLE) {
            analytics.logEvent("reward_rush_3day_registration_confirmation")
        } else if (binding?.startPanel?.visibility == View.VISIBLE) {
            // "Bottom" is chosen only when the first variant is this fragment type; any other
            // value, including null, gives "Top".
            val variant = when (ListHelper.firstOrNull(analytics.variants())) {
                is RewardRushTileFragment -> "Bottom"
                else -> "Top"
            }
            analytics.logEvent("reward_rush_tile_viewed", null, hashMapOf("k1" to variant))
        }
    }

    private fun updateState(isBannerVisible: Boolean, isRegistrationVisible: Boolean) {
        // Callbacks that arrive with no view bound do nothing.
        val views = binding ?: return

        // Hidden first, so only the branches below that set VISIBLE can show the tile.
        views.statusView.visibility = View.GONE
        // With nothing to show and no enrollment, return while statusView is still GONE, so the
        // whole tile stays collapsed.
        if (!isRegistrationVisible && !isBannerVisible && viewModel.enrolled.value != true) {
            return
        }

        context?.let {
            bannerUrl.set("http://cdn.rewards.example/downloads/mobile-app/assets/img/rewardrush_banner.png")
        }

        // Enrollment overrides the banner flag: the registration flag alone chooses endPanel
        // (true) or startPanel (false).
        if (viewModel.enrolled.value == true) {
            views.statusView.visibility = View.VISIBLE
            views.endPanel.visibility = when (isRegistrationVisible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            views.startPanel.visibility = when (isRegistrationVisible) {
                true -> View.GONE
                else -> View.VISIBLE
            }

            return
        }

        when {
            // With registration true and a joinedAt that DateUtils.isOlderThan(…, 3L) does not
            // class as older, the confirmation panel shows. If joinedAt is older, no branch
            // matches and statusView stays GONE.
            isRegistrationVisible && !DateUtils.isOlderThan(viewModel.joinedAt, 3L) -> {
                views.statusView.visibility = View.VISIBLE
                views.endPanel.visibility = View.VISIBLE
                views.startPanel.visibility = View.GONE
            }
            !isRegistrationVisible && isBannerVisible -> {
                views.statusView.visibility = View.VISIBLE
                views.endPanel.visibility = View.GONE
                views.startPanel.visibility = View.VISIBLE
            }
        }
    }
}
