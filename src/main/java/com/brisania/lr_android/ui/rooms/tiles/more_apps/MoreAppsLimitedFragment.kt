/*
 * Inflates a layout, exposes this fragment to it through the binding's fragment variable, and sets
 * a fixed drawable on the image view before returning the root.
 */
package com.brisania.lr_android.ui.rooms.tiles.more_apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.MoreAppsLimitedBinding

class MoreAppsLimitedFragment : BaseFragment<MoreAppsLimitedBinding>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =MoreAppsLimitedBinding.inflate(inflater,container,false)
        // Set before the root is returned, so layout expressions that read fragment see this
        // instance.
        binding?.fragment = this@MoreAppsLimitedFragment
        binding?.imageView?.setImageResource(R.drawable.armanda_wave)
        return binding!!.root
    }
    fun goBack(){
        // activity is null when the fragment is detached, and then nothing happens.
        activity?.onBackPressed()
    }
}
