/*
 * Shows a tile for an uninstalled app. The app state is read from the fragment arguments while the
 * view is created and bound to the inflated layout. Once the view exists, the bonus flag is set,
 * the offer images are laid out, and the shared activity view model decides whether a dated
 * uninstall message is built. Observable fields expose the flags and the message to their
 * observers.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import java.time.format.DateTimeFormatter
import o.App as AppTileState
import core.DateCalculator
import core.DateParser
import core.FragmentAppUninstalledTileBinding
import core.OfferViewBinder
import core.RoomsSharedViewModel
import core.SupportNavigator

class AppUninstalledTileFragment :
    BaseFragment<FragmentAppUninstalledTileBinding>() {
    /**
     * Null until restoreState runs, and stays null when the arguments hold no app under
     * BUNDLE_APP_KEY.
     */
    private var appState:  AppTileState? = null

    private val viewModel: RoomsSharedViewModel by activityViewModels()

    /**
     * Starts true and is recomputed in onViewCreated from the bonus count.
     */
    val hasBonuses = ObservableBoolean(true)
    val devMessage: ObservableField<String> = ObservableField("")
    private val uninstalled = ObservableBoolean(false)

    /**
     * Read-only view of the private uninstall flag, which only updateDevMessage sets.
     */
    val uninstalledFlag: ObservableBoolean get() = uninstalled

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View {
        binding = FragmentAppUninstalledTileBinding.inflate(layoutInflater, container, false)
        // Must run before the binding gets its state, or the layout would be bound to null.
        restoreState(arguments)
        binding?.state = appState
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(v: View, state: Bundle?) {
        super.onViewCreated(v, state)
        updateBonusFlag()
        context?.let { context ->
            OfferViewBinder.applyIconLayout(context, appState?.offer, binding?.thumbnail)
            OfferViewBinder.applyThumbnailLayout(appState?.offer, binding?.icon, resources)
        }
        updateDevMessage()
    }

    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        state.putSerializable(BUNDLE_APP_KEY, appState)
    }

    private fun restoreState(state: Bundle?) {
        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // call and a cast.
        appState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            state?.getSerializable(BUNDLE_APP_KEY,  AppTileState::class.java)
        } else {
            state?.getSerializable(BUNDLE_APP_KEY) as AppTileState?
        }
    }

    private fun updateDevMessage() {
        val hasFlag = viewModel.hasUninstallBanner()
        uninstalled.set(hasFlag)
        if (hasFlag) {
            // No message is set when the uninstall timestamp is missing or cannot be parsed as an
            // ISO zoned date-time, and devMessage then keeps its empty default.
            appState?.uninstalledAt?.let { uninstalledAt ->
                val uninstalledDate =
                    DateParser.parseLocalDate(uninstalledAt, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                        ?: return@let
                // The message shows the date ten days after the uninstall
                val shiftedDate = DateCalculator.plus(uninstalledDate, 10, "days")
                devMessage.set(getString(R.string.uninstalled_app_dev_message, shiftedDate.toString()))
            }
        }
    }

    private fun updateBonusFlag() {
        // A missing app or bonus list counts as zero, so the flag is false; for example, three
        // bonuses give 3 > 0 and set it true.
        val bonusesSize = appState?.appBonuses?.size ?: 0
        hasBonuses.set(bonusesSize > 0)
    }

    /**
     * Opens the support screen from this fragment, using the support source held by the shared
     * view model.
     */
    fun openInstructions() {
        SupportNavigator.startSupportFromFragment(
            requireActivity(),
            viewModel.getSupportSource(),
            this
        )
    }

    companion object {
        const val BUNDLE_APP_KEY = "bundleApp"
    }
}
