/*
 * Shows the screen after a spotlight offer is completed. The animation is sized to half the screen
 * height. The spotlight offer is handed to the shared review model, and the points text is filled
 * from the matching review entry, the formatted extras and the gift card value. All three view
 * models are scoped to the activity, so this screen reads the offer set by earlier screens, and
 * findPoints searches the review list set in bindOfferDetails. Both buttons mark the offer, call
 * markHandled and navigate home; only redeem also sets step index 4.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel as ActionViewModel
import common.AppColors
import common.ExtrasFormatter
import app.FragmentSpotlightCompletionBinding
import app.NavigationHelper
import com.brisania.lr_android.ui.interstitials.navigate
import o.ObservableValue
import common.PointsFormatter
import o.ReviewCarouselFragment
import common.ReviewViewModel
import common.SpannableHelper
import o.SpotlightViewModel
import app.navController
import common.blackPlayColor
import o.findEntry
import o.isCompleted

class SpotlightCompletionFragment :
    BaseFragment<FragmentSpotlightCompletionBinding>() {

    private val actionViewModel: ActionViewModel by activityViewModels()
    private val spotlightViewModel: SpotlightViewModel by activityViewModels()
    private val reviewViewModel: ReviewViewModel by activityViewModels()

    /**
     * Set in bindOfferDetails to the offer's spotlight image URL, or to an empty string when there
     * is no offer.
     */
    val imageUrl = ObservableValue("")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setBinding(FragmentSpotlightCompletionBinding.inflate(inflater, container, false))
        binding()?.lifecycleOwner = this
        return binding()!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindOfferDetails()
        setupClickListeners()
    }

    /**
     * Clears both listeners so the views no longer hold lambdas that capture this fragment.
     */
    override fun releaseViews() {
        binding()?.redeemButton?.setOnClickListener(null)
        binding()?.skipButton?.setOnClickListener(null)
    }

    private fun bindOfferDetails() {
        val screenHeight = resources.displayMetrics.heightPixels
        // For example, a 2000-pixel screen gives a 1000-pixel animation; toInt drops any fraction.
        val animationHeight = (screenHeight * 0.5).toInt()
        binding()?.animationView?.layoutParams?.height = animationHeight

        val offer = spotlightViewModel.spotlightOffer.value
        // The spotlight's reviewed app is its offer, whose state and points the spotlight's updates keep.
        reviewViewModel.setReviewApps(listOfNotNull(offer))
        imageUrl.set(offer?.spotlightImageUrl ?: "")

        // Without a context the text is left unset, but the review list and image URL above are
        // already set.
        val ctx = context ?: return
        // With no offer, findPoints is called with an empty id.
        val offerId = offer?.id ?: ""
        val pointsEarned = PointsFormatter.format(findPoints(offerId))
        val username = ExtrasFormatter.format(actionViewModel.extras)
        val giftCardValue = PointsFormatter.format(offer?.spotlightGiftCardValue)
        binding()?.pointsText?.text = SpannableHelper.applyColorSpan(
            getString(R.string.you_just_earned_x_points, pointsEarned, username, giftCardValue),
            ctx, arrayOf(AppColors.blackPlayColor)
        )
    }

    private fun setupClickListeners() {
        binding()?.redeemButton?.setOnClickListener {
            markOfferActionable()
            actionViewModel.trackEvent("spotlight_redeem_points")
            actionViewModel.setStepIndex(4)
            spotlightViewModel.markHandled()
            NavigationHelper.navigate(navController(), R.id.homeFragment)
        }

        binding()?.skipButton?.setOnClickListener {
            actionViewModel.trackEvent("spotlight_skip_redemption")
            markOfferActionable()
            spotlightViewModel.markHandled()
            NavigationHelper.navigate(navController(), R.id.homeFragment)
        }
    }

    private fun markOfferActionable() {
        // Does nothing when the offer or its id is null.
        spotlightViewModel.spotlightOffer.value?.id?.let { spotlightViewModel.isOfferActionable(it) }
    }

    // Points of the completed review entry matching the offer, or 0 when there is none.
    private fun findPoints(offerId: String): Int {
        val entry = ReviewCarouselFragment.findEntry(reviewViewModel.reviewApps(), offerId)
        // A null from findEntry or isCompleted falls through to 0, so an entry that is found but
        // not completed shows 0 points.
        return entry?.let { ReviewCarouselFragment.isCompleted(it) }?.points ?: 0
    }
}
