/*
 * Lists daily points history held in a view model scoped to the activity, so the data outlives
 * this fragment and is shared with other fragments of the same activity. The list first shows
 * whatever history the view model already holds. A LiveData observer then replaces the adapter
 * when new items arrive and toggles the header, content view and progress bar.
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
import o.FragmentDailyPointsHistoryBinding
import shared.PointsHistoryAdapter
import shared.PointsHistoryItem

class DailyPointsHistoryFragment : BaseFragment<FragmentDailyPointsHistoryBinding>() {

    private val viewModel: DailyBonusViewModel by activityViewModels()
    private var points = arrayListOf<PointsHistoryItem>()
    /**
     * Delegates _binding to the inherited binding property, so every read and write here goes
     * straight to that property.
     */
    private var _binding by this::binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailyPointsHistoryBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val history = viewModel.history.value
        // Seeding points with the cached value means the observer's first delivery, which carries
        // the same list, passes the containsAll check and leaves the adapter alone.
        if(history != null) { points = history }
        _binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        _binding?.recyclerView?.adapter = PointsHistoryAdapter(points)

        viewModel.history.observe(viewLifecycleOwner) { history ->
            val len = history.size

            if (len > 0) {
                // Rebuild the adapter only when the update brings items not shown yet.
                if (!points.containsAll(history)) {
                    // For example, if [a, b] is shown and the update is [a, b, c], c is missing,
                    // so the list is replaced. An update of just [a] is fully contained, so [a, b]
                    // stays on screen.
                    points = history
                    _binding?.recyclerView?.adapter = PointsHistoryAdapter(points)
                }

                // A non-empty history hides the header and the content view, and an empty one
                // shows them.
                _binding?.header?.visibility = View.GONE
                _binding?.contentView?.visibility = View.GONE
            } else {
                _binding?.header?.visibility = View.VISIBLE
                _binding?.contentView?.visibility = View.VISIBLE
            }

            // The progress bar is hidden after every delivery, whether the history is empty or
            // not.
            val loading = _binding?.progressBar
            loading?.visibility = View.GONE
        }
    }

}
