/*
 * Shows a placeholder list. onCreateView inflates the binding, gives its RecyclerView a
 * LoadingTileAdapter built from the current context, and adds one spacing decoration before
 * returning the root.
 */
package com.brisania.lr_android.ui.rooms.tiles.more_apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import common.LoadingTileAdapter
import common.SpacingItemDecoration
import app.FragmentMoreAppsLoadingBinding as MoreAppsLoadingTileBinding

class MoreAppsLoadingTileFragment : BaseFragment<MoreAppsLoadingTileBinding>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoreAppsLoadingTileBinding.inflate(inflater,container, false)

        (context?.let {
            LoadingTileAdapter(it)
        })?.let {
            binding?.recyclerView?.adapter = it
        }
        // Add the spacing decoration only once
        if (binding?.recyclerView!= null && binding?.recyclerView?.itemDecorationCount == 0)
            binding?.recyclerView?.addItemDecoration(
                SpacingItemDecoration(
                    spaceHorizontal = 30,
                    spaceVertical = 10
                )
            )
        return binding!!.root
    }
}
