/*
 * Lists offers from the shared offer view model, titles the list with a count-based string, and
 * pushes install progress into the list adapter. The three view models are scoped to the activity
 * and shared with its other fragments. observeState removes and then re-registers every observer
 * on the view lifecycle owner, so it can run in both onViewCreated and onResume. Adapter taps and
 * installed apps in tile state both end in offerViewModel.selectOffer.
 */
package com.brisania.lr_android.ui.rooms.tiles.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.InstallRedirectController
import app.InstallingAppsAdapter as InstalledAppsAdapter
import o.InstallingAppsBinding as InstallingAppsTileBinding
import o.Offer
import common.OfferSelectionListener
import com.brisania.lr_android.viewmodels.apps.OffersViewModel as OfferViewModel
import common.SessionDialogs
import com.brisania.lr_android.viewmodels.apps.AppsViewModel as TileViewModel

class InstallingAppsTileFragment : BaseFragment<InstallingAppsTileBinding>(), OfferSelectionListener,
    SessionDialogs.SessionCallback {

    /**
     * Activity-scoped instances outlive this fragment's view, so their observers must be tied to
     * viewLifecycleOwner and removed in clearViews.
     */
    private val tileViewModel: TileViewModel by activityViewModels()
    private val offerViewModel: OfferViewModel by activityViewModels()
    private val installRedirect: InstallRedirectController by activityViewModels()

    /**
     * Nullable so clearViews can release it; observers call it with safe calls and do nothing once
     * it is null.
     */
    private var adapter: InstalledAppsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InstallingAppsTileBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply adapter
        context?.let {
            (binding?.recyclerView?.itemAnimator as DefaultItemAnimator).apply {
                supportsChangeAnimations = false
            }
            // Only created when a context exists; this fragment receives the adapter's selection
            // callbacks.
            adapter = InstalledAppsAdapter(it, this)
            binding?.recyclerView?.adapter = adapter
        }

        observeState()
    }

    override fun clearViews() {
        adapter = null
        binding?.recyclerView?.adapter = null
        tileViewModel.state.removeObservers(viewLifecycleOwner)
        installRedirect.installStates.removeObservers(viewLifecycleOwner)
        offerViewModel.offers.removeObservers(viewLifecycleOwner)
    }

    private fun observeState() {
        // Removing first keeps the onViewCreated and onResume calls from stacking duplicate
        // observers.
        offerViewModel.offers.removeObservers(viewLifecycleOwner)
        tileViewModel.state.removeObservers(viewLifecycleOwner)
        installRedirect.installStates.removeObservers(viewLifecycleOwner)
        offerViewModel.offers.observe(viewLifecycleOwner) { offers ->
            offers?.let {
                adapter?.setItems(it)
                // Three offers pick the plural string formatted with 3; one or zero offers pick
                // the singular one.
                val message = if (offers.size > 1) {
                    R.string.installing_apps_disclaimer_formatted
                } else {
                    R.string.installing_app_disclaimer_formatted
                }
                binding?.title = resources.getString(message, offers.size)
            }

        }
        tileViewModel.state.observe(viewLifecycleOwner) { state ->
            state?.let {
                // Select the offers of the installed apps
                it.installedApps?.let {
                    for (store in it) {
                        store.offer?.let {
                            offerViewModel.selectOffer(it)
                        }
                    }
                }
            }
        }
        installRedirect.installStates.observe(viewLifecycleOwner) { states ->
            for (state in states.values) {
                // States at zero progress are skipped, so a row keeps its current display until
                // progress rises above zero.
                if (state.progress > 0) {
                    adapter?.updateProgress(state.appId, state.progress)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        observeState()
    }

    override fun onOfferSelected(offer: Offer, id: String) {
        // Sends an adapter tap down the same path that installed apps use.
        offerViewModel.selectOffer(offer)
    }
}
