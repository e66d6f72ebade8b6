/*
 * Shows the elite onboarding tile and wires its actions. After the view is inflated, the title is
 * filled with the formatted minimum spend, and an upgrade shortcut is shown and made clickable
 * when the main view model allows it. Tapping the tile logs an event and navigates to the elite
 * details screen. Tapping the shortcut starts an upgrade through the prize view model. Both view
 * models are activity-scoped, so other fragments share their state.
 */
package com.brisania.lr_android.ui.rooms.tiles.elite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.FragmentEliteTileV2Binding
import com.brisania.lr_android.viewmodels.MainViewModel as MessageSource
import app.NavigationHelper
import common.logEvent
import o.PrizeViewModel
import o.SetupCompletionListener

class EliteTileV2Fragment : BaseFragment<FragmentEliteTileV2Binding>(), SetupCompletionListener {

    private val viewModel: MessageSource by activityViewModels()

    private val prizeViewModel: PrizeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentEliteTileV2Binding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        // The non-null assertion relies on binding having just been assigned above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewState()
        setClickListeners()
    }

    // Detaches the listeners that were attached to the binding's views.
    override fun releaseViews() {
        binding?.logger?.release()
        binding?.button?.setOnClickListener(null)
        binding?.shortcutView?.setOnClickListener(null)
    }

    private fun bindViewState() {

        // Registers this fragment, as a SetupCompletionListener, with the logger view.
        binding?.logger?.setViewableInterface(this)

        val totalRequiredBudget = PriceFormatter.format(viewModel.minimumSpend)

        // The same formatted amount fills both placeholders of the string.
        binding?.titleText?.text = getString(
            R.string.spend_4_99_or_more_in_selected_apps,
            totalRequiredBudget,
            totalRequiredBudget
        )

        // The same check gates the listener in setClickListeners, so the shortcut is clickable
        // only when shown.
        if (viewModel.canUpgrade()) {
            binding?.shortcutView?.visibility = View.VISIBLE
        }
    }

    private fun setClickListeners() {
        binding?.button?.setOnClickListener {
            onTileClicked(it)
        }

        if (viewModel.canUpgrade()) {
            binding?.shortcutView?.setOnClickListener {
                onUpgradeClicked(it)
            }
        }
    }

    companion object{
        private fun EliteTileV2Fragment.onTileClicked(view: View) {
            viewModel.logEvent("onboarding_elite_tile_pressed", "onboarding_elite_tile")
            NavigationHelper.navigate(findNavController(), R.id.action_global_eliteDetailsFragment, "elite_details")
        }

        private fun EliteTileV2Fragment.onUpgradeClicked(view: View) {
            // Context is null when the fragment is detached, and then no upgrade is launched.
            context?.let {
                prizeViewModel.launchUpgrade(it)
            }
        }
    }

    override fun onSetupCompleted() {
        viewModel.logEvent("elite_tile_viewed")
    }
}
