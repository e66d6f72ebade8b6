/*
 * Inflates a fixed sweepstakes layout and, unlike the other details fragments, observes no view
 * model, so everything shown comes from the layout.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brisania.lr_android.ui.rooms.BaseFragment

import common.RedemptionDetailsSweepstakesBinding

class RedemptionDetailsSweepstakesFragment : BaseFragment<RedemptionDetailsSweepstakesBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // False for attach, since the fragment manager adds the root to container itself.
        binding = RedemptionDetailsSweepstakesBinding.inflate(inflater, container, false)
        return binding!!.root
    }
}
