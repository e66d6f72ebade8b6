/*
 * Shows a settings screen that logs a view event through the activity-scoped analytics view model
 * and sends each of its two buttons to a navigation destination. onCreateView must set the binding
 * before onViewCreated wires the listeners. Both navigations go through NavigationHelper with this
 * fragment's NavController, a destination id and a string tag.
 */
package com.brisania.lr_android.ui.drawerMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper
import app.FragmentSettingsBinding as SettingsBinding

class SettingsFragment : BaseFragment<SettingsBinding>() {

    // Shared with the hosting activity
    private val viewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs every time the view is created, so coming back to this screen logs the event
        // again.
        viewModel.logEvent("settings_viewed", "")

        binding?.primaryButton?.setOnClickListener { navigateToAppInfo(this) }
        binding?.secondaryButton?.setOnClickListener { navigateToDeviceInfo(this) }
    }

    companion object {
        private fun navigateToAppInfo(fragment: SettingsFragment) {
            NavigationHelper.navigate(NavHostFragment.findNavController(fragment), R.id.appInfoFragment, "app_info")
        }

        private fun navigateToDeviceInfo(fragment: SettingsFragment) {
            NavigationHelper.navigate(NavHostFragment.findNavController(fragment), R.id.deviceInfoFragment, "device_info")
        }
    }
}
