/*
 * Shows a list of offers and installed apps, and refills it whenever the selected message, the
 * installed-app list or the permission grant changes. All state comes from activity-scoped view
 * models; loadTiles reads the current offers and installed apps and passes them to showOffers.
 * showOffers reuses the adapter in handlesProvider, or builds an OffersAdapter on the first call.
 * Each install request goes through checkInstallAllowed, which returns one of three codes: the
 * allow code uses the listener's default handling, and the two block codes open
 * InstallBlockDialogFragment with a matching state.
 */
package com.brisania.lr_android.ui.rooms.tiles.more_apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.brisania.lr_android.ui.dialogs.InstallBlockDialogFragment
import com.brisania.lr_android.ui.rooms.BaseInstallableTileFragment
import common.InstallRequestListener
import common.OnboardingViewModel as EngageTracker
import o.InstallRedirectController
import o.InstallRedirectController as InstallStateViewModel
import o.App as InstalledOffer
import o.MessageViewModel
import o.MoreAppsFilledFragmentBinding as MoreAppsFilledBinding
import com.brisania.lr_android.viewmodels.apps.AppsViewModel as MoreAppsViewModel
import o.ObservableFlag
import o.Offer
import o.OfferFilter
import core.TileStatsHolder as OfferListAdapter
import common.OfferListUtils
import com.brisania.lr_android.viewmodels.apps.OffersViewModel as OfferViewModel
import common.OffersAdapter
import common.OngoingUsageChecker
import o.Message as Prize
import common.PrizeEligibility
import common.RecyclerSnapper
import common.TileSpacingDecoration

class MoreAppsFilledFragment : BaseInstallableTileFragment<MoreAppsFilledBinding>(), InstallRequestListener {
    /**
     * These view models are scoped to the activity, so they are shared with its other fragments
     * and outlive this fragment's view.
     */
    private val moreAppsViewModel: MoreAppsViewModel by activityViewModels()
    private val offerViewModel: OfferViewModel by activityViewModels()
    private val installStateViewModel: InstallStateViewModel by activityViewModels()
    private val installRedirectController: InstallRedirectController by activityViewModels()
    private val messageViewModel: MessageViewModel by activityViewModels()
    private val engageTracker: EngageTracker by activityViewModels()

    /**
     * Holds the last installed list taken from the offers LiveData, so an emission that
     * OfferListUtils.hasChanged reports as unchanged does not refill the list.
     */
    private var installedOffers: ArrayList<InstalledOffer> = arrayListOf()
    /**
     * Holds the installed count from the previous refill, so the list scrolls to the top only when
     * the count changes, for example from 2 to 3.
     */
    private var installCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoreAppsFilledBinding.inflate(inflater, container, false)
        // Data binding expressions in the layout can observe LiveData only when a lifecycle owner
        // is set.
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the list from the current state before any observer fires, passing no prize.
        loadTiles()
        observeOffers()
    }

    /**
     * Clearing handlesProvider makes the next showOffers build a new adapter instead of filling
     * one that is detached from the view.
     */
    override fun releaseViews() {
        handlesProvider = null
        binding?.appsRecyclerView?.let { it.adapter = null }
        moreAppsViewModel.offers.removeObservers(viewLifecycleOwner)
        installStateViewModel.state.removeObservers(viewLifecycleOwner)
        messageViewModel.selectedMessageLiveData.removeObservers(viewLifecycleOwner)
    }

    private fun observeOffers() {
        // This is the only path that passes a prize to loadTiles, and it does so only when
        // PrizeEligibility accepts the message.
        messageViewModel.selectedMessageLiveData.observe(viewLifecycleOwner, Observer {
            if (PrizeEligibility.isEligible(it)) loadTiles(it)
        })
        // Null emissions are ignored, and a null installedApps is stored as an empty list.
        moreAppsViewModel.offers.observe(viewLifecycleOwner, Observer { s ->
            if (s == null || !OfferListUtils.hasChanged(installedOffers, s.installedApps)) return@Observer
            installedOffers = s.installedApps ?: arrayListOf()
            loadTiles()
            if (installCount != installedOffers.size) {
                installCount = installedOffers.size
                binding?.spacingHelper?.scrollTo(0, 0, 1500)
            }
        })
        // Only a true value reloads the list; false and null do nothing.
        installStateViewModel.permissionGranted.observe(viewLifecycleOwner) {
            if (it == true) {
                loadTiles()
            }
        }
    }

    /** An installed app's card shows its usage, as the installable base records it. */
    private fun bindOffer(app: InstalledOffer, adapter: OfferListAdapter) = recordUsage(app, adapter)

    /**
     * Records usage on the adapter for each installed app in order; an empty list records nothing.
     */
    private fun bindOffers(installedOffers: List<InstalledOffer>, adapter: OfferListAdapter) {
        for (item in installedOffers) {
            bindOffer(item, adapter)
        }
    }

    /**
     * Does nothing while the fragment has no context, for example after it is detached.
     */
    private fun showOffers(offersList: ArrayList<Offer>, installedOffers: List<InstalledOffer>) {
        val currentContext = context
        if (currentContext != null) {
            // Offers are set first, then the installed apps with the true flag, both on the reused
            // adapter.
            handlesProvider?.apply {
                setItems(offersList)
                setItems(installedOffers, true)
                bindOffers(installedOffers, this)
            } ?: run {
                // This branch runs on the first call and after releaseViews, when no adapter is
                // held.
                val restaurantsAdapter = OffersAdapter(currentContext, sourceKey, this@MoreAppsFilledFragment, this@MoreAppsFilledFragment)
                restaurantsAdapter.apply {
                    setItems(offersList)
                    setItems(installedOffers, true)
                    bindOffers(installedOffers, restaurantsAdapter)

                    // Spacing is added only when no decoration exists, so rebuilding the adapter
                    // does not stack the margins.
                    if (binding?.appsRecyclerView?.itemDecorationCount == 0) binding?.appsRecyclerView?.addItemDecoration(TileSpacingDecoration(top = 30, bottom = 10))
                    binding?.appsRecyclerView?.let { RecyclerSnapper.attach(it) }

                    // The adapter is attached only after its items are set.
                    binding?.appsRecyclerView?.adapter = this
                }
                // Kept so that later refills reuse this adapter instead of rebuilding it.
                handlesProvider = restaurantsAdapter
            }
        }
    }

    val tilesVisible = ObservableFlag(false)

    private fun loadTiles(prize: Prize? = null) {
        // Tiles are visible only for an eligible prize with no dialog showing; for example, an
        // eligible prize while a dialog is up gives false.
        val dialogVisible = engageTracker.getDialogVisible()
        tilesVisible.set(shouldShowTiles(prize, dialogVisible))

        val currentState = moreAppsViewModel.getCurrentState()
        // A null selected offer list becomes an empty list.
        val currentOffers = offerViewModel.selectedOffer.value ?: arrayListOf()

        showOffers(currentOffers, currentState.installedApps ?: arrayListOf())
    }

    private fun shouldShowTiles(prize: Prize?, dialogVisible: Boolean): Boolean {
        return PrizeEligibility.isEligible(prize) && !dialogVisible
    }

    /**
     * Puts the held adapter into its loading state when it is an OffersAdapter; any other adapter
     * type is left unchanged.
     */
    private fun resetUsage() {
        handlesProvider?.apply {
            try {
                val adapter = this as OffersAdapter
                adapter.setLoading(true)
            } catch (e: ClassCastException) {
                // Only OffersAdapter has a loading state
            }
        }
    }

    override fun showUninstallMessage(key: String) {
        // Logs the cancel event before launching the redirect for the same key.
        engageTracker.logEvent("engage_install_cancelled")
        installRedirectController.launchRedirect(key, 5)
    }

    /**
     * The checks run in order. An already installed key is allowed. If there are no unconfirmed
     * apps and no pending offers, the request is allowed. A combined count of at least 5 hits the
     * daily limit; for example, 3 unconfirmed plus 2 pending gives 5 and blocks. Otherwise only
     * apps with a blank confirmedAt are kept. Of those, the ongoing_usage apps whose usage is not
     * complete are checked. Any of them with stepCount below 3 blocks the request.
     */
    private fun checkInstallAllowed(key: String): Int {
        if (OfferListUtils.findInstalledOffer(moreAppsViewModel.getCurrentState(), key) != null) return ALLOW_INSTALL
        val unConfirmedOffers = OfferFilter.filterUnconfirmed(moreAppsViewModel.getCurrentState().installedApps)
        val pendingOfferSize = offerViewModel.getOffers()?.size ?: 0

        if (unConfirmedOffers.isEmpty() && pendingOfferSize == 0) return ALLOW_INSTALL
        if (unConfirmedOffers.size + (offerViewModel.getOffers()?.size ?: 0) >= 5) return BLOCK_DAILY_LIMIT

        val unExpiredOffers = unConfirmedOffers.filter { it.confirmedAt.isNullOrBlank() }
        if (unExpiredOffers.isEmpty()) return ALLOW_INSTALL

        val noPayoutOffers = unExpiredOffers.filter { it.campaignType == "ongoing_usage" && !OngoingUsageChecker.hasCompletedUsage(it.offer?.appDetails?.packageName, engageTracker.getSessionToken(), engageTracker.getNewIntent(), engageTracker.getDialogVisible(), engageTracker.getLastState()) }
        if (noPayoutOffers.isEmpty()) return ALLOW_INSTALL

        noPayoutOffers.forEach {
            // When the fragment is not added, the loop goes on, and it can end in ALLOW_INSTALL.
            if (it.stepCount < 3) {
                resetUsage()
                if (isAdded) return BLOCK_INSTALL_STATE
            }
        }

        return ALLOW_INSTALL
    }

    override fun onInstallRequested(txnId: String, payout: Int, state: String) {
        val allowBlock = checkInstallAllowed(txnId)
        when (allowBlock) {
            ALLOW_INSTALL -> super<InstallRequestListener>.onInstallRequested(txnId, payout, state)
            BLOCK_DAILY_LIMIT -> if (isAdded) showBlockDialog("bundle_daily_install_limit")
            BLOCK_INSTALL_STATE -> if (isAdded) showBlockDialog("bundle_offers_blocked_state")
        }
        // Progress is reset to zero for every install request, whether or not it was blocked.
        if (state == "install") handlesProvider?.setProgress(txnId, 0.0)
    }

    private fun showBlockDialog(modalState: String) {
        // Known states are copied under bundle_modal_state; any other string gives an empty
        // Bundle.
        val args = when (modalState) {
            "bundle_offers_blocked_state" -> bundleOf("bundle_modal_state" to "bundle_offers_blocked_state")
            "bundle_daily_install_limit" -> bundleOf("bundle_modal_state" to "bundle_daily_install_limit")
            else -> Bundle()
        }

        val dialog = InstallBlockDialogFragment().apply { arguments = args }
        // Nothing is shown when the fragment has no activity.
        activity?.let { dialog.show(it.supportFragmentManager, "InstallBlockDialogFragment") }
    }

    companion object {
        private const val ALLOW_INSTALL = 0
        private const val BLOCK_DAILY_LIMIT = 1
        private const val BLOCK_INSTALL_STATE = 2
    }
}
