/*
 * Shows the screen after missing points are submitted and decides whether continuing goes straight
 * on or first asks for the notification permission. onViewCreated stores the current permission
 * state in notificationsEnabled and shows a fallback view when it is off.
 * navigateOrRequestPermission either navigates at once or records a request event and launches the
 * system prompt, whose callback records the answer and then navigates.
 */
package com.brisania.lr_android.ui.flows.missingPoints

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import common.AnalyticsViewModel
import common.MissingPointsClickListener
import common.MissingPointsSubmittedBinding
import app.NavigationHelper
import common.NotificationPermissionChecker

class MissingPointsSubmittedFragment : BaseFragment<MissingPointsSubmittedBinding>() {

    private val viewModel: AnalyticsViewModel by activityViewModels()
    /**
     * Registered as a field so it exists before the fragment starts, as the activity result API
     * requires; both a grant and a decline still lead to navigation.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val eventMap = hashMapOf("k2" to "missing_points_submitted")
        if (granted) {
            viewModel.trackEvent("push_permission_accepted", properties = eventMap)
        } else {
            viewModel.trackEvent("push_permission_declined", properties = eventMap)
        }

        // The answer can arrive after the fragment has been removed, so navigation is only tried
        // while it is attached.
        if (isAdded) {
            NavigationHelper.navigate(NavHostFragment.findNavController(this))
        }
    }

    /**
     * Set only in onViewCreated, so a permission granted elsewhere later is seen only after the
     * view is created again.
     */
    private var notificationsEnabled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MissingPointsSubmittedBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.continueButton?.setOnClickListener(MissingPointsClickListener(this))

        context?.let { ctx ->
            notificationsEnabled = NotificationPermissionChecker.isGranted(ctx)
            if (!notificationsEnabled) {
                binding?.showFallback(true)
            }
        }
    }

    // Continues to the next screen, or first asks for the notification permission
    fun navigateOrRequestPermission() {
        context ?: return

        if (notificationsEnabled) {
            if (isAdded) {
                NavigationHelper.navigate(NavHostFragment.findNavController(this))
            }
            return
        }
        viewModel.trackEvent("push_permission_requested")
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun releaseViews() {
        binding?.continueButton?.setOnClickListener(null)
    }
}
