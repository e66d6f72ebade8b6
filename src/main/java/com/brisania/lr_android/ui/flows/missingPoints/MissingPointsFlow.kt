/*
 * Coordinates a missing-points submission. On create it listens to an activity-scoped
 * AnalyticsViewModel and opens the processing screen. Events from the view model become a status
 * string, posted to LiveData from any thread. Observing that status pops the processing screen and
 * opens the credited, submitted or error screen with points, reference and ticket as arguments. A
 * never-shown MissingPointsCreditedFragment instance holds those values until then. Fragment
 * lifecycle callbacks give each error screen a retry that returns to the form. onDestroy undoes
 * both registrations.
 */
package com.brisania.lr_android.ui.flows.missingPoints

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import o.Logger
import o.RetryListener

class MissingPointsFlow : Fragment() {

    private val viewModel by activityViewModels<AnalyticsViewModel>()

    /**
     * postValue delivers on the main thread. If several values are posted before delivery, only
     * the last one reaches show.
     */
    private val status = MutableLiveData<String>()

    private val callback = Callback(this)

    /**
     * Not added to any manager here; it only carries points, reference and ticket until show
     * copies them into arguments.
     */
    private val missingPointsCreditedFragment = MissingPointsCreditedFragment()

    /** Each time the error screen's view is made, its "Try again" returns to the form. */
    private val retry = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Other fragment types are ignored by the safe cast.
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            (f as? MissingPointsErrorFragment)?.retryListener = object : RetryListener {
                override fun onRetry() {
                    NavigationHelper.popBackStack(NavHostFragment.findNavController(f), R.id.missingPointsFormFragment)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the processing screen opens, so no result can arrive unheard.
        viewModel.addListener(callback)
        missingPointsCreditedFragment.referenceText = arguments?.getString("reference")
        status.observe(this) { show(it) }
        // Recursive, so error screens in child managers, such as the NavHost's, are also seen.
        parentFragmentManager.registerFragmentLifecycleCallbacks(retry, true)
        NavigationHelper.navigate(NavHostFragment.findNavController(this), R.id.missingPointsProcessingFragment, "missing_points/processing")
    }

    override fun onDestroy() {
        viewModel.removeListener(callback)
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(retry)
        super.onDestroy()
    }

    /**
     * The status's screen of the navigation graph (the credited one with the points, the activity
     * reported and the ticket), in place of the processing screen.
     */
    private fun show(status: String) {
        val screen = when (status) {
            "credited" -> R.id.missingPointsCreditedFragment
            "submitted" -> R.id.missingPointsSubmittedFragment
            else -> R.id.missingPointsErrorFragment
        }
        val nav = NavHostFragment.findNavController(this)
        // Inclusive pop, so going back from the result never lands on the processing screen.
        NavigationHelper.popBackStack(nav, R.id.missingPointsProcessingFragment, true)
        // For example, "credited" opens the credited screen under the tag
        // "missing_points/credited". "error" or any other unknown status opens the error screen. A
        // null points value goes in the bundle as null and is read back there as 0.
        NavigationHelper.navigateWithArgs(nav, screen, missingPointsCreditedFragment.run {
            bundleOf("points" to points, "reference" to referenceText, "ticket" to ticketLabel)
        }, "missing_points/$status")
    }

    // The result may arrive off the main thread.
    private fun setStatus(status: String) {
        this.status.postValue(status)
    }

    private fun finishWithStatus(status: String, points: Int?) {
        // Stored before posting, so the values are in place when show builds the arguments.
        missingPointsCreditedFragment.points = points
        setStatus(status)
    }

    class Callback(private val flow: MissingPointsFlow) : AnalyticsViewModel.Listener {
        override fun onEvent(success: String?, points: Int?) {
            // Mapping: "points_awarded" becomes credited with points, and "ticket_created" becomes
            // submitted. null or anything else becomes error.
            if (success == "points_awarded") {
                flow.finishWithStatus("credited", points)
            } else if (success == "ticket_created") {
                flow.setStatus("submitted")
            } else {
                flow.setStatus("error")
            }
        }

        override fun onTicket(ticket: String?) {
            // Only stored; it reaches the next screen only if it arrives before show runs.
            flow.missingPointsCreditedFragment.ticketLabel = ticket
        }

        override fun onFailure(code: Int?) {
            // Logs even when the code is null, then routes to the error screen.
            Logger.error(this, "Error submitting missing points: $code")
            flow.setStatus("error")
        }
    }
}
