/*
 * Shows a tile that asks for usage access when tapped and keeps an enabled flag on its binding set
 * while that access is not granted. The flag is computed in onViewCreated and again on every
 * onResume, so it reflects the grant state after the user returns to the screen. Whether the tile
 * animates comes from two activity-scoped view models, and the click listener set up in
 * onViewCreated is removed in releaseViews.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.AppUsageTracker
import o.isAnimationSuppressed
import common.ConsentViewModel
import o.UsageAccessTileBinding as FragmentTileUsageAccessBinding
import o.TileView as TileCardView
import common.UsageAccessPermission

/**
 * Tile fragment for requesting usage access permission.
 */
class UsageAccessTileFragment : BaseFragment<FragmentTileUsageAccessBinding>() {

    /**
     * Activity-scoped, so fragments of the same activity share this instance; here it is only
     * asked whether animation is suppressed.
     */
    private val viewModel: AppUsageTracker by activityViewModels()

    private val consentViewModel by activityViewModels<ConsentViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentTileUsageAccessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.setTitleRes(1000)

        // When there is no context, setup stops after the title: state, animation and click
        // handling are all skipped.
        val ctx = context ?: return

        updateUsageAccessState()

        // Animates only if suppression is off and consent allows it, e.g. suppressed gives false
        // whatever the consent value.
        binding?.tileView?.setAnimating(
            !viewModel.isAnimationSuppressed() && consentViewModel.isTileAnimationEnabled()
        )

        binding?.tileView?.setClickListener(
            object : TileCardView.OnTileClickListener {
                override fun onTileClicked() {
                    // Uses the context captured in onViewCreated, not the one current at click
                    // time.
                    UsageAccessPermission.request(ctx)
                }
            }
        )
    }

    override fun releaseViews() {
        // Clearing the listener drops the tile's reference to the anonymous object that holds the
        // captured context.
        binding?.tileView?.setClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        updateUsageAccessState()
    }

    private fun updateUsageAccessState() {
        val ctx = context ?: return
        // The flag is the inverse of the grant: not granted gives true, granted gives false.
        binding?.setEnabledFlag(!UsageAccessPermission.isGranted(ctx))
    }
}
