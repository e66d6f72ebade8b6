/*
 * Inflates a layout through its generated binding, stores it in the inherited binding field and
 * returns the root; no data, listeners or other state is set on the view.
 */
package com.brisania.lr_android.ui.rooms.tiles.more_apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import common.MoreAppsBonusCappedBinding

class MoreAppsBonusCappedFragment : BaseFragment<MoreAppsBonusCappedBinding>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        binding = MoreAppsBonusCappedBinding.inflate(inflater,container, false)
        return binding!!.root
    }

    fun doNothing(){
        //DO NOTHING
    }
}
