/*
 * Shows a tile whose content depends on whether there are recruits. On view creation it asks the
 * activity-scoped view model to load recruits and observes completedRecruits. Each non-null value
 * swaps the container's child for either the invites fragment or the no-invite fragment, and
 * releaseViews drops those observers.
 */
package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.viewmodels.RecruitViewModel
import app.SocialTileBinding

class SocialTileFragment : BaseFragment<SocialTileBinding>() {

    private val viewModel: RecruitViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SocialTileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.loadRecruits()
        observeRecruits()
    }

    override fun releaseViews() {
        viewModel.completedRecruits.removeObservers(viewLifecycleOwner)
    }

    private fun observeRecruits() {
        // Without a binding or a container no observer is registered, so no child fragment is ever
        // added and the tile stays empty.
        val containerId = binding?.container?.id ?: return

        viewModel.completedRecruits.observe(viewLifecycleOwner) { recruit ->
            recruit ?: return@observe

            childFragmentManager.beginTransaction().apply {
                // The child is chosen from hasRecruits, not from the emitted value, which only
                // triggers the swap; replace keeps one child in the container.
                if (viewModel.hasRecruits()) {
                    replace(containerId, SocialTileWithInvitesFragment())
                } else {
                    replace(containerId, SocialTileNoInviteFragment())
                }
            }.commit()
        }
    }
}
