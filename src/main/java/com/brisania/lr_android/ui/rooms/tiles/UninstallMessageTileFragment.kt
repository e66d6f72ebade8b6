/*
 * Shows an uninstall warning tile. Its confirm button logs an event, tells the activity-shared
 * MainViewModel that the warning was pressed, and then collapses the tile's view. The listener set
 * in onCreateView is removed again in releaseViews. emptyState starts true and is cleared only
 * when confirm runs with no view present. Hilt injects the fragment through its Hilt_ base class.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.viewmodels.MainViewModel
import common.ViewAnimations
import common.logEvent
import common.onUninstallWarningPressed
import o.ObservableFlag
import o.PointsPotentialDialogFragment as FragmentUninstallMessageTileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UninstallMessageTileFragment : Hilt_UninstallMessageTileFragment<FragmentUninstallMessageTileBinding>() {

    private val viewModel: MainViewModel by activityViewModels()

    val emptyState = ObservableFlag(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUninstallMessageTileBinding.inflate(inflater, container, false)
        binding?.fragment = this

        // The lambda keeps a reference to this fragment until releaseViews clears the listener.
        binding?.confirmButton?.setOnClickListener { onConfirmClicked(this) }

        return binding!!.root
    }

    override fun releaseViews() {
        binding?.confirmButton?.setOnClickListener(null)
    }

    /**
     * Reads the view model and state through the fragment it is passed, which is this instance in
     * the only shown caller.
     */
    private fun onConfirmClicked(fragment: UninstallMessageTileFragment) {
        fragment.viewModel.logEvent("uninstall_warning_tile_pressed", "Uninstall Warning Tile Fragment")
        fragment.viewModel.onUninstallWarningPressed()

        // Without a view there is nothing to collapse, so only the flag is cleared.
        fragment.view?.let { view ->
            ViewAnimations.collapse(view) } ?: fragment.emptyState.set(false)
    }
}
