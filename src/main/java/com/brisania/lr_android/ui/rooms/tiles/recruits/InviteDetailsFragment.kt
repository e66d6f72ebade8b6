/*
 * Shows the invite screen: when the view is created it logs a view event, reads the invite code
 * from the tracking model's saved state and fills the reward and goal texts with it. The layout is
 * bound to the fragment itself. Sharing logs an event, refreshes the menu and asks the recruit
 * model for a link. The result returns through shareResponseListener, which opens a share chooser
 * or reports the error.
 */
package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import com.appsflyer.share.LinkGenerator
import common.InviteCodes
import o.FragmentInviteDetailsBinding as InviteDetailsBinding
import common.AnalyticsViewModel as InviteTrackingViewModel
import o.Logger
import o.NumberFormatter
import o.ObservableValue
import common.AnalyticsViewModel as PhoneVerificationModule
import com.brisania.lr_android.viewmodels.RecruitViewModel
import common.ToastHelper as ShareErrorHandler

class InviteDetailsFragment : BaseFragment<InviteDetailsBinding>() {

    /**
     * Invite code
     */
    val inviteLink = ObservableValue<String>("")

    /**
     * This has the same class and default key as trackingViewModel, so both resolve to one
     * activity-scoped instance; this one supplies the code for the shared link.
     */
    private val inviteViewModel by activityViewModels<PhoneVerificationModule>()

    private val recruitViewModel by activityViewModels<RecruitViewModel>()

    private val trackingViewModel by activityViewModels<InviteTrackingViewModel>()

    /**
     * Receives the outcome of requestInviteLink; on success the returned link is inserted into the
     * share message.
     */
    private val shareResponseListener: LinkGenerator.ResponseListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(oneLink: String) {
            Logger.info(this, "Share invite link: $oneLink")
            // getString and startActivity need an attached fragment, so a reply that arrives after
            // detach is dropped.
            if (!isAdded) return
            val shareIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, getString(R.string.i_am_earning_free_gift_cards, oneLink))
                type = "text/plain"
            }
            val shareClippedText: Intent = Intent.createChooser(shareIntent, null)
            startActivity(shareClippedText)
        }

        override fun onResponseError(error: String?) {
            Logger.error(this, "Error getting invite link: $error")
            ShareErrorHandler.handle(context)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InviteDetailsBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        // Binds the fragment as the layout's model, giving the layout access to inviteLink and
        // shareInviteLink.
        binding?.setInviteViewModel(this)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trackingViewModel.trackEvent("social_details_viewed")
        showRewardText()
    }

    /**
     * The start event is logged before the link request, so it is recorded even when the request
     * fails.
     */
    fun shareInviteLink() {
        trackingViewModel.trackEvent("app_invite_started")
        trackingViewModel.menuHost.invalidateMenu()
        recruitViewModel.requestInviteLink(context, inviteViewModel.inviteCode, shareResponseListener)
    }

    private fun showRewardText() {
        val inviteCode = InviteCodes.codeFrom(trackingViewModel.stateHandle)
        // Mirrors the code into the observable so bound views update.
        inviteLink.set(inviteCode)
        binding?.friendGiftCardText?.text =
            getString(R.string.get_a_5_gift_card_when_your_friends_earn, inviteCode)
        // Reward tiers rise in steps of 90,000 points; each uses the same template, with only the
        // number changing.
        binding?.reward90kText?.text =
            getString(R.string.reward_points_formatted, NumberFormatter.format(90_000L))
        binding?.reward180kText?.text =
            getString(R.string.reward_points_formatted, NumberFormatter.format(180_000L))
        binding?.reward270kText?.text =
            getString(R.string.reward_points_formatted, NumberFormatter.format(270_000L))
        binding?.reward360kText?.text =
            getString(R.string.reward_points_formatted, NumberFormatter.format(360_000L))
        binding?.reward450kText?.text =
            getString(R.string.reward_points_formatted, NumberFormatter.format(450_000L))
        binding?.anyInviteText?.text =
            getString(
                R.string.then_for_any_of_your_invites_who_install,
                "rewarded-play",
                NumberFormatter.format(45_000),
                inviteCode
            )
        // The template takes the code twice, so it appears in two places in the goal text.
        binding?.goalText?.text =
            getString(R.string.if_you_can_get_50_people, inviteCode, inviteCode)

    }


}
