/*
 * Fragment for a loading tile. It inflates the layout, makes the loading view visible once the
 * view is created, and resets that view when BaseFragment asks it to release its views.
 */
package com.brisania.lr_android.ui.rooms.tiles.app_battle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.FragmentAppBattleWinnersLoadingTileBinding as WinnersLoadingTileBinding

class AppBattleWinnersLoadingTileFragment : BaseFragment<WinnersLoadingTileBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WinnersLoadingTileBinding.inflateLoading(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.loading?.setVisible(true)
    }

    override fun releaseViews() {
        // Only the loading view needs releasing here.
        binding?.loading?.reset()
    }
}
