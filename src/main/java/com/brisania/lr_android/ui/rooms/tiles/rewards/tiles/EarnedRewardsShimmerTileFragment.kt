/*
 * Shows a shimmer placeholder tile for the earned rewards list by inflating its binding, and stops
 * the shimmer in releaseViews.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.EarnedRewardsShimmerTileBinding

class EarnedRewardsShimmerTileFragment : BaseFragment<EarnedRewardsShimmerTileBinding>() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = EarnedRewardsShimmerTileBinding
                .inflate(inflater, container, false)
        return binding?.root
    }

    override fun releaseViews() {
        // The binding may already be null here, in which case the safe calls skip stopping the
        // shimmer.
        binding?.paddingChar?.stopShimmer()
    }
}
