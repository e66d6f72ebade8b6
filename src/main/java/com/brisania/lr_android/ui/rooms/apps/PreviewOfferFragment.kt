/*
 * Shows a single offer tile in a child container. It resolves an offer or an installed app and
 * fills observable labels that the layout binds to through setFragment. When the offers list emits
 * or the filter changes, applyFilter passes the campaign-filtered result to the not-installed tile
 * path. A search or a preview toggle goes through selectOffer, which picks loadStore (installed
 * app, when preview is on) or fetchOffer (offer). Each checks a cache first and falls back to an
 * asynchronous callback. selectedOfferId, previewEnabled and currentFilter are shared across these
 * paths.
 */
package com.brisania.lr_android.ui.rooms.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.tiles.offers.AppInstalledTileFragment
import com.brisania.lr_android.ui.rooms.tiles.offers.OfferNotInstalledTileFragment
import com.brisania.rewarded_play.R
import common.DialogUtils
import common.FragmentPreviewOfferBinding
import core.InstalledApp
import common.InstalledAppsViewModel
import common.KeyboardUtils
import o.ObservableFlag
import o.ObservableValue
import o.Offer
import com.brisania.lr_android.viewmodels.apps.OffersViewModel as OfferViewModel

class PreviewOfferFragment : BaseFragment<FragmentPreviewOfferBinding>() {

    private val offerViewModel: OfferViewModel by activityViewModels()

    private val sessionViewModel: InstalledAppsViewModel by activityViewModels()

    /**
     * Set to true whenever a lookup yields null, and back to false once a tile is shown.
     */
    val emptyState = ObservableFlag(false)
    /**
     * Starts as one of the three choices offered by showFilterDialog and is passed as the campaign
     * key to randomOfferIdByCampaign.
     */
    private var currentFilter = "ongoing_usage"
    /**
     * Remembers the last resolved id, so toggling preview can resolve the same id again in the
     * other mode.
     */
    private var selectedOfferId: String? = null
    private var previewEnabled = false
    val offerIdLabel = ObservableValue("")
    val titleLabel = ObservableValue("")
    val publisherLabel = ObservableValue("")
    val filterLabel = ObservableValue("")
    val previewLabel = ObservableValue("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        attachBinding(FragmentPreviewOfferBinding.inflate(inflater, container, false))
        // Gives the layout access to this fragment's observable labels and handlers such as
        // onPreviewToggled and onSearchSubmitted.
        currentBinding()?.setFragment(this)
        return currentBinding()!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any offer arrives, so the label reads the preview prefix followed by OFF
        // from the start.
        updatePreviewLabel()
        observeOffers()
        loadMoreAppsIfEmpty()
    }

    private fun observeOffers() {
        // Each emission replaces the current tile with a fresh filtered pick. The observer is tied
        // to the view lifecycle, so it stops when the view is destroyed.
        offerViewModel.installedOffers.observe(viewLifecycleOwner) {
            applyFilter()
        }
    }

    private fun updatePreviewLabel() {
        val prefix = getString(R.string.preview_mode)
        val state = if (previewEnabled) "ON" else "OFF"
        previewLabel.set("$prefix $state")
    }

    private fun loadMoreAppsIfEmpty() {
        // Only fetches when the offer list has not been loaded yet.
        if (offerViewModel.installedOffers.value?.isEmpty() == null) {
            offerViewModel.fetchOffers(requireContext(), "more_apps", 20)
        }
    }

    fun onPreviewToggled(buttonView: CompoundButton, isChecked: Boolean) {
        // For example, with selectedOfferId "42", switching on routes to loadStore("42") and
        // switching off routes to fetchOffer("42"). A null id only clears the labels.
        previewEnabled = isChecked
        updatePreviewLabel()
        selectOffer(selectedOfferId)
    }

    private fun applyFilter() {
        filterLabel.set(currentFilter)
        showNotInstalledOffer(offerViewModel.randomOfferIdByCampaign(currentFilter))
    }

    fun reloadOffer() {
        applyFilter()
    }

    fun onSearchSubmitted() {
        val text = currentBinding()?.searchEditText?.text.toString()
        // Empty input is ignored and the keyboard stays open.
        if (text.isEmpty()) {
            return
        }
        selectOffer(text)
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    private fun resetLabels() {
        publisherLabel.set("")
        offerIdLabel.set("")
        titleLabel.set("")
    }

    private fun selectOffer(id: String?) {
        // A null id clears the labels and raises the empty state but leaves the previously
        // committed tile in place.
        if (id == null) {
            emptyState.set(true)
            selectedOfferId = null
            resetLabels()
            return
        }
        selectedOfferId = id
        if (previewEnabled) {
            loadStore(id)
        } else {
            fetchOffer(id)
        }
    }

    private fun loadStore(id: String) {
        // A cache hit shows the tile synchronously, and a miss shows it when the callback delivers
        // the app, which may be null.
        val app = sessionViewModel.cachedApp(id)
        if (app != null) {
            showInstalledOffer(app)
            return
        }
        sessionViewModel.fetchApp(requireContext(), id, object : AppLoadCallback() {
            override fun onAppLoaded(app: InstalledApp?) {
                showInstalledOffer(app)
            }
        })
    }

    private fun fetchOffer(id: String) {
        // The return inside let leaves fetchOffer on a cache hit, so the network fetch happens
        // only on a miss.
        offerViewModel.cachedOffer(id)?.let {
            showNotInstalledOffer(it)
            return
        }
        offerViewModel.fetchOffer(requireContext(), id, object : OfferViewModel.OfferCallback {
            override fun onOfferLoaded(offer: Offer?) {
                showNotInstalledOffer(offer)
            }
        })
    }

    private fun showNotInstalledOffer(offer: Offer?) {
        if (offer == null) {
            emptyState.set(true)
            return
        }
        // Overwrites the selection, so an offer picked by the filter becomes the id reused by
        // later preview toggles.
        selectedOfferId = offer.id
        updateOfferLabels(offer)
        emptyState.set(false)
        val bundle = bundleOf("bundleOfferId" to offer.id)
        val fragment = OfferNotInstalledTileFragment().also { it.arguments = bundle }
        // replace keeps at most one tile in preview_container and tags it with the tile's own
        // tileTag.
        childFragmentManager.beginTransaction()
            .replace(R.id.preview_container, fragment, fragment.tileTag())
            .commit()
    }

    private fun updateOfferLabels(offer: Offer) {
        offerIdLabel.set(offer.id.toString())
        titleLabel.set(offer.displayTitle)
        publisherLabel.set(offer.publisherName)
    }

    private fun showInstalledOffer(app: InstalledApp?) {
        if (app == null) {
            emptyState.set(true)
            return
        }
        selectedOfferId = app.offerId
        updateAppLabels(app)
        emptyState.set(false)
        val offer = app.offer
        // Copies the app's pointPotential onto its offer object before the installed tile is
        // created.
        if (offer != null) {
            offer.pointPotential = app.pointPotential
        }
        val bundle = bundleOf("bundleAppId" to app.id)
        val fragment = AppInstalledTileFragment().also { it.arguments = bundle }
        childFragmentManager.beginTransaction()
            .replace(R.id.preview_container, fragment, fragment.tileTag())
            .commit()
    }

    private fun updateAppLabels(app: InstalledApp) {
        offerIdLabel.set(app.offerId.toString())
        // Uses the offer's title rather than displayTitle, and passes null when the app has no
        // offer.
        titleLabel.set(app.offer?.title)
        publisherLabel.set(app.publisherName)
    }

    fun showFilterDialog() {
        val filters = arrayOf("ongoing_usage", "cpa", "cpi")
        // Returns silently when the fragment is not attached to a context.
        val ctx = context ?: return
        val title = getString(R.string.preview_dialog_title)
        DialogUtils.showChoiceDialog(ctx, title, filters, object : DialogUtils.ChoiceListener {
            override fun onChoiceSelected(filter: String) {
                // The choice takes effect at once: applyFilter runs with the new campaign and
                // replaces the tile.
                currentFilter = filter
                filterLabel.set(filter)
                applyFilter()
            }
        })
    }

    companion object
}
