/*
 * Inflates a placeholder tile from its binding; it loads no data of its own.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.TLCCreditsInfoDialogFragment

class UsedRewardsShimmerTileFragment : BaseFragment<TLCCreditsInfoDialogFragment>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TLCCreditsInfoDialogFragment.inflate(inflater, container, false)
        return binding?.root
    }

    override fun releaseViews() {
        // Clears the content view when views are released; the binding field itself stays set.
        binding?.content?.clear()
    }
}
