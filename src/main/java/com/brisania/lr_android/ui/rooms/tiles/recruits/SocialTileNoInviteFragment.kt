/*
 * Shows the invite prompt used when there are no recruits. It fills the description with the
 * reward taken from the shared view model. The button logs an event and then navigates to the
 * invite details screen, and releaseViews clears that listener.
 */
package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import app.NavigationHelper as AppNavigator
import com.brisania.lr_android.viewmodels.RecruitViewModel as InviteViewModel
import o.NumberFormatter as RewardFormatter
import app.SocialTileNoInviteBinding

class SocialTileNoInviteFragment : BaseFragment<SocialTileNoInviteBinding>() {

    /**
     * Scoped to the activity, so this is the same RecruitViewModel instance the parent tile
     * observes.
     */
    private val viewModel: InviteViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SocialTileNoInviteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The formatted reward fills the format argument of the string resource.
        binding?.description?.text = getString(
            R.string.get_a_5_gift_card_when_your,
            RewardFormatter.format(viewModel.reward)
        )

        binding?.inviteButton?.setOnClickListener(::onInviteClick)
    }

    private fun onInviteClick(view: View) {
        // The event is logged before navigation starts, so every press is recorded.
        viewModel.logEvent("social_tile_pressed")
        AppNavigator.navigate(
            findNavController(),
            R.id.action_global_inviteDetailsFragment,
            "invite_details"
        )
    }


    override fun releaseViews() {
        binding?.inviteButton?.setOnClickListener(null)
    }
}
