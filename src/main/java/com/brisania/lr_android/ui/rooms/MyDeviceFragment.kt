/*
 * Shows one of two child fragments, app info or device info, in a single container, with one
 * button to switch between them. onViewCreated always loads AppInfoFragment first and sets the
 * matching label. Each click reads the button's current text to decide which fragment to show
 * next, then swaps the text.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.rewarded_play.R
import app.FragmentMyDeviceBinding

class MyDeviceFragment : BaseFragment<FragmentMyDeviceBinding>() {



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyDeviceBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentManager = childFragmentManager
        // The child fragment manager nests the pane under this fragment's lifecycle, and the
        // replace resets the pane to app info whenever the view is recreated.
        fragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView4, AppInfoFragment::class.java, null )
            .commit()


        binding?.deviceButton?.text = getString(R.string.see_device_info)
        binding?.deviceButton?.setOnClickListener { onDeviceButtonClick(this) }
    }

    private fun onDeviceButtonClick(fragment: MyDeviceFragment) {
        // The button label is the only record of which pane is showing: see_device_info means app
        // info is visible, so device info is shown next. Any other text switches back.
        if (fragment.binding?.deviceButton?.text == getString(R.string.see_device_info)){
            val fragmentManager = fragment.childFragmentManager
            val transaction = fragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView4, DeviceInfoFragment::class.java, null )
            fragment.binding?.deviceButton?.text = getString(R.string.see_app_details)
            transaction.commit()

        } else {
            val fragmentManager = fragment.childFragmentManager
            val transaction = fragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView4, AppInfoFragment::class.java, null )
            fragment.binding?.deviceButton?.text = getString(R.string.see_device_info)
            transaction.commit()
        }

    }




}
