/*
 * Shows a usage access tile that flags whether the app still lacks usage access and opens the
 * system settings screen when tapped. The flag is computed in onViewCreated and again on every
 * onResume, so a grant made in settings shows once the user returns. clearViews detaches the click
 * listener.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import common.ActionTileView
import common.FragmentUsageAccessEmbeddedTileBinding
import common.UsageAccessHelper

class UsageAccessEmbeddedTileFragment : BaseFragment<FragmentUsageAccessEmbeddedTileBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUsageAccessEmbeddedTileBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.requestCode = 1000

        // With no attached context, neither the flag nor the click listener is set.
        context?.let { context ->
            updateAccessState()
            binding?.actionView?.clickListener = object : ActionTileView.ClickListener {
                override fun onClick() {
                    UsageAccessHelper.openUsageAccessSettings(context)
                }
            }
        }
    }

    override fun clearViews() {
        binding?.actionView?.clickListener = null
    }

    override fun onResume() {
        super.onResume()
        updateAccessState()
    }

    /**
     * Does nothing while the fragment is detached, and a null binding also skips the assignment.
     */
    private fun updateAccessState() {
        context?.let { context ->
            binding?.accessMissing = !UsageAccessHelper.hasUsageAccess(context)
        }
    }
}
