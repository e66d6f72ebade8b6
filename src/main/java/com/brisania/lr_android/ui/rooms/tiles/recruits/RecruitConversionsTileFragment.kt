/*
 * Shows a message about what the user has earned and a list of recruits who have completed. Both
 * are rebuilt from the recruits data held by the activity-scoped RecruitViewModel, which the
 * cheers tile also reads. The observer starts once the view is created and is removed in
 * releaseViews.
 */
package com.brisania.lr_android.ui.rooms.tiles.recruits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.CompletedRecruitsAdapter
import o.NumberFormatter
import app.FragmentRecruitConversionsTileBinding as RecruitConversionsTileBinding
import com.brisania.lr_android.viewmodels.RecruitViewModel
import o.TextFormatter

class RecruitConversionsTileFragment : BaseFragment<RecruitConversionsTileBinding>() {
    private val viewModel: RecruitViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecruitConversionsTileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCompletedRecruits()
    }

    /**
     * Drops the adapter so the list no longer holds item views, and removes the observers this
     * view's lifecycle registered on recruits.
     */
    override fun releaseViews() {
        binding?.recyclerView?.adapter = null
        viewModel.recruits.removeObservers(viewLifecycleOwner)
    }

    private fun observeCompletedRecruits() {
        viewModel.recruits.observe(viewLifecycleOwner) {
            // A null recruits list leaves the current message and list as they are.
            if (it.recruits != null) {
                // A total of zero or less shows the encouragement text. A positive total such as
                // 1500 is run through NumberFormatter before being placed into the well-done
                // template.
                if (viewModel.getEarnedTotal() <= 0) {
                    binding?.messageText?.text = getString(R.string.you_got_this)
                } else {
                    binding?.messageText?.text = TextFormatter.format(
                        requireContext(),
                        R.string.well_done_you_have_earned,
                        NumberFormatter.format(viewModel.getEarnedTotal())
                    )
                }
                // The layout manager and adapter are replaced on every emission, so the list
                // always reflects the latest completed recruits.
                binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                binding?.recyclerView?.adapter = CompletedRecruitsAdapter(
                    requireContext(),
                    viewModel.getCompletedRecruits()
                )
            }
        }
    }
}
