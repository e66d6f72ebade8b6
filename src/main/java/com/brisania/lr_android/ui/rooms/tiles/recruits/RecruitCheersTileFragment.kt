/*
 * Shows the user's pending recruits in a list with a message above it, and lets them cheer a
 * recruit from that list. The list and message are rebuilt from the recruits data held by an
 * activity-scoped RecruitViewModel. That observer is registered once the view exists and removed
 * again in releaseViews. A cheer tap goes to the view model with a callback. On success it marks
 * the recruit as cheered and shows a toast, and otherwise it toasts the reply's status and error
 * or a generic error.
 */
package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import api.RedemptionResponse as CheerResponse
import o.OnCheerClickListener
import app.CheerTileBinding as RecruitCheersTileBinding
import com.brisania.lr_android.viewmodels.RecruitViewModel
import o.RecruitsAdapter
import o.TextFormatter
import common.ToastHelper

class RecruitCheersTileFragment : BaseFragment<RecruitCheersTileBinding>(), OnCheerClickListener {
    /**
     * Scoped to the host activity, so both recruit tiles in that activity read and change the same
     * recruits data.
     */
    private val viewModel: RecruitViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecruitCheersTileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRecruits()
    }

    override fun releaseViews() {
        binding?.recyclerView?.adapter = null
        viewModel.recruits.removeObservers(viewLifecycleOwner)
    }

    private fun observeRecruits() {
        viewModel.recruits.observe(viewLifecycleOwner) {
            // Emissions whose recruits list is null are ignored, so the previous list and message
            // stay on screen.
            if (it.recruits != null) {
                context?.let {
                    // A new adapter is built on every emission from the current pending recruits,
                    // with this fragment as the cheer click listener.
                    binding?.recyclerView?.adapter =
                        RecruitsAdapter(it, viewModel.getPendingRecruits(), this)
                }
                // A count of 3, for example, is formatted into the installed-thanks string, and a
                // count of 0 falls back to the cheer-them-on text.
                if (viewModel.getRecruitCount() > 0) {
                    binding?.messageText?.text = TextFormatter.format(
                        requireContext(),
                        R.string.your_friends_have_installed_thanks_to_you,
                        viewModel.getRecruitCount()
                    )
                } else {
                    binding?.messageText?.text = getString(R.string.cheer_them_on)
                }
            }
        }
    }

    override fun onCheerClick(name: String, position: Int) {
        viewModel.cheer(name, object : RecruitViewModel.NetworkCallback {
            override fun onSuccess(response: CheerResponse?) {
                // A success flag that is null or false is handled the same as a failure.
                if (response != null && response.success == true) {
                    // The recruit is marked locally only after the reply confirms the cheer.
                    viewModel.markCheered(name)
                    context?.let {
                        ToastHelper.showToast(it, "Cheer successful", 0)
                    }
                } else {
                    context?.let {
                        // Both the status and the error text are shown, one after the other, and
                        // either may be null when the reply itself is null.
                        ToastHelper.showToast(it, response?.status, 0)
                        ToastHelper.showToast(it, response?.error, 0)
                    }
                }
            }

            override fun onError() {
                context?.let { ToastHelper.showErrorToast(it) }
            }
        })
    }
}
