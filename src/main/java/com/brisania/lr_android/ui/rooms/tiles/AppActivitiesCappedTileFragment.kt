/*
 * Shows a tile of capped offers built from the installed-apps state and hides it when no offers
 * result. Each emission of installedAppsState is turned into offers by
 * OfferBuilder.buildCappedOffers, which sets showTile and, when non-empty, rebuilds the
 * RecyclerView adapter. A row click finds the offer by deep link and the matching installed app,
 * then either opens the offer detail screen or runs app verification with a confirm dialog. The
 * listener comes from tilesViewModel, is used by notifyListener and is cleared with the adapter in
 * releaseViews.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import common.ActivitiesCappedAppsAdapter
import app.FragmentAppActivitiesCappedTileBinding as AppActivitiesCappedTileBinding
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.RowClickListener
import common.DialogHelper
import androidx.navigation.fragment.NavHostFragment
import o.App as InstalledApp
import common.InstalledAppsViewModel
import app.NavigationHelper
import o.ViewTreeViewModelKt as Offer
import o.GeoRestrictedOverlayFragment as OfferBuilder
import common.OfferFinder
import com.brisania.lr_android.viewmodels.apps.AppViewModel as PackageVerificationViewModel
import o.PlayerViewModel
import common.TileEventListener
import common.TilesViewModel
import o.ObservableFlag as VisibilityFlag

class AppActivitiesCappedTileFragment : BaseFragment<AppActivitiesCappedTileBinding>() {

    /**
     * Stays null until tilesViewModel emits one, and releaseViews nulls it again; notifyListener
     * does nothing while it is null.
     */
    private var listener: TileEventListener? = null
    /**
     * All five view models are scoped to the hosting activity, so their state outlives this
     * fragment's view.
     */
    private val serviceViewModel: InstalledAppsViewModel by activityViewModels()
    private val packageVerificationViewModel: PackageVerificationViewModel by activityViewModels()
    private val appsViewModel: AppsViewModel by activityViewModels()
    private val playerViewModel: PlayerViewModel by activityViewModels()
    private val tilesViewModel: TilesViewModel by activityViewModels()

    // Whether the tile has any offers to show
    val showTile: VisibilityFlag = VisibilityFlag(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = AppActivitiesCappedTileBinding.inflate(inflater, container, false)

        binding?.setFragment(this)

        // The non-null assertion depends on the assignment two lines above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here, not in onCreateView, because they are bound to
        // viewLifecycleOwner.
        observeViewModels()
    }

    /**
     * Clearing the adapter drops the click listener, which captures the offers and installed-app
     * lists. The observers are also removed explicitly rather than left to the view lifecycle.
     */
    override fun releaseViews() {
        listener = null
        binding?.recyclerView?.adapter = null
        serviceViewModel.installedAppsState().removeObservers(viewLifecycleOwner)
        tilesViewModel.tileEventListener().removeObservers(viewLifecycleOwner)
    }

    private fun observeViewModels() {
        serviceViewModel.installedAppsState().observe(viewLifecycleOwner) {
            // A null state or null installedApps list leaves both showTile and the current adapter
            // untouched.
            it?.installedApps?.let { apps ->
                val offers = OfferBuilder.buildCappedOffers(apps)
                // An empty offer list only sets showTile to false; the previously attached adapter
                // is not removed.
                val hideTile = offers.isEmpty()
                showTile.set(!hideTile)
                if (!hideTile) {
                    setupAdapter(offers, apps)
                }
            }
        }

        tilesViewModel.tileEventListener().observe(viewLifecycleOwner) { event: TileEventListener? ->
            listener = event
        }
    }

    /**
     * The click listener captures both lists, so clicks are resolved against the emission that
     * built this adapter, not later ones.
     */
    private fun setupAdapter(offers: List<Offer>, installedApps: List<InstalledApp>) {
        // No adapter is built while the fragment has no context.
        context?.let { context ->
            val adapter = ActivitiesCappedAppsAdapter(
                context,
                true,
                object : RowClickListener {
                    override fun onResult(deepLink: String, playerLevelSwitchState: Int) {
                        val offer = OfferFinder.findOffer(deepLink, offers)
                        if (offer != null) {
                            // Clicks on offers whose challengeType is "pending" are ignored.
                            if (offer.challengeType == "pending") {
                                return
                            }
                            // The click is also ignored when no installed app matches the offer.
                            val view = OfferFinder.findStoreByAppId(offer, installedApps) ?: return
                            // A non-null completed value opens the offer detail destination; a
                            // null one goes through verifyApp instead.
                            if (offer.completed != null) {
                                appsViewModel.updateSelection(
                                    installedApp = view
                                )
                                NavigationHelper.navigate(
                                    NavHostFragment.findNavController(this@AppActivitiesCappedTileFragment),
                                    R.id.action_global_offerFragment,
                                    "offers/detail"
                                )
                            } else {
                                // Launch source, screen and origin come from tilesViewModel, and
                                // the player from playerViewModel, at click time.
                                packageVerificationViewModel.verifyApp(
                                    context, view,
                                    tilesViewModel.launchSource(),
                                    tilesViewModel.launchScreen(),
                                    tilesViewModel.launchOrigin(),
                                    playerViewModel.currentPlayer(),
                                    object : VerificationCallback {
                                        override fun onConfirmed(installedApp: InstalledApp) {
                                            DialogHelper.showMessageWithCallback(context,
                                                R.string.uh_oh,
                                                R.string.uninstall_dialog_message,
                                                object : DialogHelper.OnAction {
                                                    override fun onAction() {
                                                        // The dialog action can run after the fragment is
                                                        // removed, so the selection update only runs while
                                                        // it is still added.
                                                        if (isAdded) {
                                                            lifecycleScope.launch(Dispatchers.Main) {
                                                                appsViewModel.updateSelection(
                                                                    isInstalledApp = installedApp
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            )
                                        }

                                        // Cancelling verification has no effect on the tile.
                                        override fun onCancelled(installedApp: InstalledApp) {

                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            )
            // A new adapter replaces the old one on every emission that yields offers.
            binding?.recyclerView?.adapter = adapter
            adapter.submitItems(offers)
        }
    }

    fun notifyListener() {
        // Forwards event code 1 to whichever listener was last received; nothing happens when
        // there is none.
        listener?.onEvent(1)
    }
}
