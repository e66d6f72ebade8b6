/*
 * Shows the user's point total and a list of recent history items, both fed by LiveData from the
 * activity-scoped view model. Point updates rewrite the text. List updates may rebuild the
 * adapter, toggle the empty state and hide the progress bar.
 */
package com.brisania.lr_android.ui.pointHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.DailyBonusViewModel
import o.FragmentRecentPointsHistoryBinding
import o.HistoryAdapter
import o.HistoryItem
import o.NumberFormatter as PointsFormatter

class RecentPointsHistoryFragment : BaseFragment<FragmentRecentPointsHistoryBinding>() {

    private val viewModel: DailyBonusViewModel by activityViewModels()
    /**
     * Starts empty and is replaced as a whole, never edited in place, when a new list arrives.
     */
    private var items = arrayListOf<HistoryItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRecentPointsHistoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.userPointsLD.observe(viewLifecycleOwner) {
            binding?.pointsText?.text = PointsFormatter.format(it)
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = HistoryAdapter(items)
        viewModel.activityDataLd.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Swaps adapters only when the new list holds an item not already shown; shown [a,
                // b] and new [a] keeps [a, b].
                if (!items.containsAll(it)) {
                    items = it
                    binding?.recyclerView?.adapter = HistoryAdapter(items)
                }
                binding?.emptyText?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
            } else {
                binding?.emptyText?.visibility = View.VISIBLE
                binding?.emptyView?.visibility = View.VISIBLE
            }
            // Hidden after the first emission, whether the list is empty or not.
            binding?.progressBar?.visibility = View.GONE
        }
    }
}
