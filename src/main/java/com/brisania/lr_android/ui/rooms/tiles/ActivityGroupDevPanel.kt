/*
 * Lets the user choose which of three device identifier sources supplies the device id in the
 * activity-scoped DevPanelViewModel, which other fragments of the same activity share. Switch
 * states are read from the view model first. Then each switch gets a listener that stores its
 * enabled flag. When a switch is turned on, its listener also writes the matching identifier,
 * marks the model changed and unchecks the other two switches.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.DeviceIdentifiers
import o.DevPanelBinding
import o.DevPanelViewModel

class ActivityGroupDevPanel : BaseFragment<DevPanelBinding>() {

    private val viewModel: DevPanelViewModel by activityViewModels()
    private val getViewModel: DevPanelViewModel get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set here, before onViewCreated, because its null-safe calls would
        // otherwise do nothing.
        binding = DevPanelBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initial states are applied before any listener is attached, so restoring them writes
        // nothing back to the view model.
        binding?.advertisingIdSwitch?.isChecked = getViewModel.isAdvertisingIdEnabled()
        binding?.androidIdSwitch?.isChecked = getViewModel.isAndroidIdEnabled()
        binding?.deviceModelSwitch?.isChecked = getViewModel.isActive()

        // Turning one identifier source on switches the other two off.
        binding?.advertisingIdSwitch?.setOnCheckedChangeListener {buttonView, isChecked ->
            getViewModel.setAdvertisingIdEnabled(isChecked)
            if(isChecked){
                getViewModel.setDeviceId(DeviceIdentifiers.getAdvertisingId(requireContext()))
                getViewModel.isChanged(true)
                // Unchecking a switch that was on fires its listener with false. For example,
                // turning advertising on while Android ID is on calls setAndroidIdEnabled(false)
                // and leaves the device id alone.
                binding?.androidIdSwitch?.isChecked = false
                binding?.deviceModelSwitch?.isChecked = false
            }
        }

        binding?.androidIdSwitch?.setOnCheckedChangeListener {buttonView, isChecked ->
            getViewModel.setAndroidIdEnabled(isChecked)
            if(isChecked){
                getViewModel.setDeviceId(DeviceIdentifiers.loadChallengesPostOnboardingMock(requireContext()))
                getViewModel.isChanged(true)
                binding?.advertisingIdSwitch?.isChecked = false
                binding?.deviceModelSwitch?.isChecked = false
            }
        }

        binding?.deviceModelSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            getViewModel.setDeviceModelEnabled(isChecked)
            if(isChecked){
                getViewModel.setDeviceId(DeviceIdentifiers.getDeviceModel(requireContext()))
                getViewModel.isChanged(true)
                binding?.androidIdSwitch?.isChecked = false
                binding?.advertisingIdSwitch?.isChecked = false
            }
        }
    }
}
