/*
 * Shows a shimmer placeholder tile for the redemption details screen by inflating its binding, and
 * stops the shimmer on shimmerLayout in releaseViews.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import misc.RedemptionDetailsShimmerTileBinding as FragmentRedemptionDetailsShimmerTileBinding

class RedemptionDetailsShimmerTileFragment : BaseFragment<FragmentRedemptionDetailsShimmerTileBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedemptionDetailsShimmerTileBinding
            .inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun releaseViews() {
        binding?.shimmerLayout?.stopShimmer()
    }
}
