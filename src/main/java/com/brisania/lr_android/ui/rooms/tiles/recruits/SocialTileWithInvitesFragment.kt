/*
 * Shows a social tile whose button label and description change with the user's recruit count, and
 * whose button opens the recruit progress screen. onCreateView inflates and binds the layout,
 * onViewCreated fills the text once, wires the click and reruns refresh on each completed-recruits
 * emission, and releaseViews undoes both hooks. Each refresh also stores the formatted invite
 * message in the public inviteText value.
 */
package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import core.InviteFormatter
import app.NavigationHelper as NavigationUtils
import com.brisania.lr_android.viewmodels.RecruitViewModel
import com.brisania.lr_android.viewmodels.RecruitViewModel as SocialTileViewModel
import core.SocialTileWithInvitesBinding
import core.formatString
import core.getCompletedRecruits
import core.getInviteInfo
import core.navigateSafe
import core.trackEvent
import o.ObservableValue

class SocialTileWithInvitesFragment : BaseFragment<SocialTileWithInvitesBinding>() {

    /**
     * Both delegates ask the activity's store for the same view model class, so they resolve to
     * one shared instance.
     */
    private val viewModel: SocialTileViewModel by activityViewModels()
    private val recruitViewModel: RecruitViewModel by activityViewModels()

    val inviteText = ObservableValue("")

    @SuppressLint("SetTextI18n")
    private fun refresh() {
        // Update invite text
        val invite = InviteFormatter.formatInviteMessage(viewModel.getInviteInfo())
        // Set before the view lookups, so inviteText stays current even when binding is null.
        inviteText.set(invite)
        val tileSubtextInvite = binding?.description
        val tileText = binding?.button

        //Base text on if the user has recruits
        if (recruitViewModel.getRecruitCount() > 0) {
            tileText?.setText(getString(R.string.invite_see_progress))

            if (recruitViewModel.getRecruitCount() > 1)
                tileSubtextInvite?.setText(
                    formatString(
                        this.requireContext(),
                        R.string.invite_friends_tile_description_has_recruits,
                        recruitViewModel.getRecruitCount()
                    )
                )
            else
            {
                tileSubtextInvite?.setText(
                    formatString(
                        this.requireContext(),
                        R.string.invite_friends_tile_description_has_recruit,
                        ""
                    )
                )
            }
        } else {
            tileText?.setText(getString(R.string.invite_more_friends))

            tileSubtextInvite?.setText(
                formatString(
                    this.requireContext(),
                    R.string.invite_friends_tile_description_has_invited,
                    invite
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SocialTileWithInvitesBinding.inflate(inflater, container, false)
        binding?.bindFragment(this)

        // Binding was assigned just above, so the forced unwrap holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refresh()

        binding?.button?.setOnClickListener(::onTileClicked)

        // The emitted value is ignored; refresh rereads the count. The view lifecycle owner stops
        // delivery once the view is destroyed.
        recruitViewModel.getCompletedRecruits().observe(this.viewLifecycleOwner) {
             refresh()
        }
    }

    override fun releaseViews() {
        binding?.button?.setOnClickListener(null)
        // Removes only observers registered under this view lifecycle owner.
        recruitViewModel.getCompletedRecruits().removeObservers(this.viewLifecycleOwner)
    }

    private fun onTileClicked(view: View) {
        viewModel.trackEvent("social_tile_pressed")
        NavigationUtils.navigateSafe(
            findNavController(),
            R.id.recruitProgressFragment,
            "recruit_progress"
        )
    }
}
