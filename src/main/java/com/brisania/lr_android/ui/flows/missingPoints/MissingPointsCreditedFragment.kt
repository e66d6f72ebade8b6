/*
 * Shows the screen for a missing-points claim whose points were credited. The body text is HTML
 * built from a string resource. It is filled with the formatted points, a user label used twice, a
 * reference and a ticket. Each of these comes from the public fields when they are set, and
 * otherwise from the screen's arguments. "Done" goes back and the history button opens the points
 * history. releaseViews removes both click listeners.
 */
package com.brisania.lr_android.ui.flows.missingPoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.AppDetailsIntent
import o.MissingPointsCreditedBinding
import app.NavigationHelper
import o.NumberFormatter
import androidx.core.text.HtmlCompat

class MissingPointsCreditedFragment : BaseFragment<MissingPointsCreditedBinding>() {

    /**
     * Read only in onViewCreated, so these must be set before the view is created; later changes
     * do not refresh the body text. Values not set here come from the screen's arguments (the
     * flow's navigation).
     */
    var referenceText: String? = null
    var ticketLabel: String? = null
    var points: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = MissingPointsCreditedBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The body is only filled while the fragment has a context; if it has none, the layout's
        // own text stays.
        context?.let {
            // Computed once because the format string takes the same label in two places.
            val userLabel = AppDetailsIntent.formatLabel(AppDetailsIntent.getUserLabel(it))
            // Flag 0 is HtmlCompat's legacy parsing mode. For points, getInt returns 0 when the
            // key is missing or holds null. So the final 0 only applies when there are no
            // arguments at all: points null with no "points" key shows the formatted 0.
            binding?.bodyText?.text = HtmlCompat.fromHtml(
                getString(
                    R.string.missing_points_credited_body,
                    NumberFormatter.format(points ?: arguments?.getInt("points") ?: 0),
                    userLabel,
                    referenceText ?: arguments?.getString("reference"),
                    userLabel,
                    ticketLabel ?: arguments?.getString("ticket")
                ), 0
            )
        }
        binding?.doneButton?.setOnClickListener { navigateBack() }
        binding?.historyButton?.setOnClickListener { openPointsHistory() }
    }

    override fun releaseViews() {
        binding?.doneButton?.setOnClickListener(null)
        binding?.historyButton?.setOnClickListener(null)
    }

    fun navigateBack() {
        // Navigation is skipped when the fragment is no longer added, since finding its
        // NavController needs an attached fragment.
        if (isAdded) {
            NavigationHelper.navigateBack(NavHostFragment.findNavController(this))
        }
    }

    fun openPointsHistory() {
        if (isAdded) {
            NavigationHelper.navigate(
                NavHostFragment.findNavController(this),
                R.id.action_MissingPointsFlow_to_PointsHistoryFragment,
                "points/Points"
            )
        }
    }
}
