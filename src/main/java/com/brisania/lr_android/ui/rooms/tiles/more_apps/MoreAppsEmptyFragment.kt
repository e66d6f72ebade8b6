/*
 * Follows the same pattern with another binding: inflate, keep it in the inherited binding field,
 * and return its root for the host to place on screen.
 */
package com.brisania.lr_android.ui.rooms.tiles.more_apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import common.MoreAppsEmptyBinding

class MoreAppsEmptyFragment : BaseFragment<MoreAppsEmptyBinding>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =MoreAppsEmptyBinding.inflate(inflater,container,false)
        // binding was assigned on the line above.
        return binding!!.root
    }
}
