/*
 * Shows an offer detail screen by swapping one child tile into a single container, chosen by which
 * of four LiveData streams from an activity-scoped view model last emitted a non-null value:
 * blocked, offer, installed app or uninstalled app. Each emission sets dialogMode and schedules a
 * replace transaction that waits until this fragment is resumed. The fields currentTile,
 * selectedApp and tileFragment record what is on screen so repeated emissions can be skipped or
 * turned into a refresh. View model updates are paused and resumed with this fragment, and a
 * developer menu picked by dialogMode feeds onMenuItemSelected, which writes offers, usage
 * seconds, timestamps and points back through the view models.
 */
package com.brisania.lr_android.ui.rooms.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.ForkDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.tiles.offers.AppInstalledTileFragment
import com.brisania.lr_android.ui.rooms.tiles.offers.AppUninstalledTileFragment
import com.brisania.lr_android.ui.rooms.tiles.offers.OfferBlockedFragment
import com.brisania.lr_android.ui.rooms.tiles.offers.OfferNotInstalledTileFragment
import com.brisania.rewarded_play.R
import o.App as AppEntry
import o.AppUsageTracker
import o.InAppPurchaseChallenge
import com.brisania.lr_android.viewmodels.SpiralViewModel
import common.DevMenuHandler
import common.DevMenuListener
import common.FragmentOfferBinding
import o.InstallRedirectController
import common.AnalyticsViewModel as MessageSource
import o.Offer
import common.OfferStateViewModel
import com.brisania.lr_android.ui.rooms.apps.MockDataProvider as OfferStorage
import o.OfferSelectionViewModel as OffersViewModel
import common.TimeUtils
import java.util.Date
import kotlin.random.Random

internal class OfferFragment : BaseFragment<FragmentOfferBinding>(), DevMenuHandler, DevMenuListener {

    /**
     * Last installed tile committed by launchInstalledTile; handleInstalledApp refreshes it
     * instead of rebuilding when the same app is emitted again.
     */
    private var tileFragment: AppInstalledTileFragment? = null
    /**
     * Set to 0 by blocked and offer emissions and to 1 by installed and uninstalled ones;
     * showDevMenu opens the app menu for 1 and the offer menu for anything else.
     */
    private var dialogMode = 0
    /**
     * Tile codes: -1 none yet, 0 not-installed offer, 1 installed, 2 blocked, 3 uninstalled. Only
     * the value 0 is read, by showNotInstalledTile.
     */
    private var currentTile = -1
    /**
     * Compared with != in handleInstalledApp, so equality of AppEntry decides whether a new tile
     * is built.
     */
    private var selectedApp: AppEntry? = null
    /**
     * activityViewModels scopes these to the host activity, so the state is shared with other
     * fragments of that activity and outlives this view.
     */
    private val offersViewModel by activityViewModels<OffersViewModel>()
    private val appRedirect by activityViewModels<InstallRedirectController>()
    private val offerState by activityViewModels<OfferStateViewModel>()
    private val usageTracker by activityViewModels<AppUsageTracker>()
    private val analytics by activityViewModels<MessageSource>()
    private val challengeCreator by activityViewModels<SpiralViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfferBinding.inflate(inflater, container, false)
        // The handler set here is cleared again in releaseViews.
        binding?.setDevMenuHandler(this)
        binding?.setStarted(analytics.isStarted())

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label comes from the parent navigation graph; with no parent the nullable chain
        // makes toString() log the text "null".
        analytics.logEvent(
            "engage_detail_view",
            activity = findNavController().currentDestination?.parent?.label.toString()
        )
        observeViewModels()
    }

    /**
     * Undoes onCreateView and observeViewModels: drops the dev menu handler and the four observers
     * tied to the view lifecycle.
     */
    override fun releaseViews() {
        binding?.setDevMenuHandler(null)
        offersViewModel.blocked().removeObservers(viewLifecycleOwner)
        offersViewModel.offer().removeObservers(viewLifecycleOwner)
        offersViewModel.installedApp().removeObservers(viewLifecycleOwner)
        offersViewModel.uninstalledApp().removeObservers(viewLifecycleOwner)
    }

    override fun onPause() {
        super.onPause()
        // Paired with resumeUpdates in onResume so the view model stops producing updates while
        // the screen is not in the foreground.
        offersViewModel.pauseUpdates()
    }

    override fun onResume() {
        super.onResume()
        offersViewModel.resumeUpdates()
    }

    private fun observeViewModels() {
        // Null values are ignored; since every branch replaces the same container, whichever
        // stream emits last decides the visible tile.
        offersViewModel.blocked().observe(viewLifecycleOwner) {
            if (it != null) {
                dialogMode = 0
                showBlockedFragment()
            }
        }
        offersViewModel.offer().observe(viewLifecycleOwner) {
            if (it != null) {
                dialogMode = 0
                showNotInstalledTile(it)
            }
        }
        offersViewModel.installedApp().observe(viewLifecycleOwner) {
            if (it != null) {
                dialogMode = 1
                handleInstalledApp(it)
            }
        }
        offersViewModel.uninstalledApp().observe(viewLifecycleOwner) {
            if (it != null) {
                dialogMode = 1
                showUninstalledTile(it)
            }
        }
    }

    private fun showBlockedFragment() {
        // launchWhenResumed holds the transaction until the fragment is resumed, and isAdded skips
        // it once detached. The tile replaces whatever tile is already in the container.
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                val fragment = OfferBlockedFragment()
                currentTile = 2
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_child_container,
                        fragment,
                        fragment.fragmentTag()
                    )
                    .commit()
            }
        }
    }

    private fun showUninstalledTile(item: AppEntry) {
        // The whole app is put in the bundle under "bundleApp", whereas the installed tile
        // receives only the id.
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                val args = bundleOf("bundleApp" to item)
                val fragment = AppUninstalledTileFragment().apply { arguments = args }
                currentTile = 3
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_child_container,
                        fragment,
                        fragment.fragmentTag()
                    )
                    .commit()
            }
        }
    }

    // Shows the installed tile for a new app; for the same app only refreshes the existing tile.
    private fun handleInstalledApp(item: AppEntry) {
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                // A different app always gets a new tile; the same app only gets refreshed, and
                // only while its old tile is still attached, so if another tile has replaced it
                // nothing is shown anew.
                if (selectedApp != item) {
                    launchInstalledTile(item)
                } else {
                    val tile = tileFragment
                    if (tile != null) {
                        if (tile.isAdded) {
                            tile.refresh()
                        }
                    } else {
                        launchInstalledTile(item)
                    }
                }
            }
        }
    }

    private fun launchInstalledTile(item: AppEntry) {
        // A second launchWhenResumed nested in handleInstalledApp's; selectedApp and tileFragment
        // are updated only when the transaction is actually committed, keeping them in step with
        // the screen.
        lifecycleScope.launchWhenResumed {
            val args = bundleOf("bundleAppId" to item.id)
            val fragment = AppInstalledTileFragment().apply { arguments = args }
            if (isAdded) {
                currentTile = 1
                selectedApp = item
                tileFragment = fragment
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_child_container,
                        fragment,
                        fragment.fragmentTag()
                    )
                    .commit()
            }
        }
    }

    private fun showNotInstalledTile(item: Offer) {
        lifecycleScope.launchWhenResumed {
            // While a not-installed tile is showing, later offer emissions, even for a different
            // offer, leave it in place; any other tile first has to reset currentTile.
            if (currentTile == 0) {
                return@launchWhenResumed
            }

            val args = bundleOf("bundleOfferId" to item.id)
            val fragment = OfferNotInstalledTileFragment().apply { arguments = args }
            if (isAdded) {
                currentTile = 0
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_child_container,
                        fragment,
                        fragment.fragmentTag()
                    )
                    .commit()
            }
        }
    }

    override fun showDevMenu() {
        // The menu layout is read from an asset path chosen by dialogMode, and selections come
        // back through onMenuItemSelected because this fragment is passed as the listener.
        ForkDialogFragment(
            when (dialogMode) {
                1 -> "menu/app_dev_menu.json"
                else -> "menu/offer_dev_menu.json"
            }, "",
            false,
            this@OfferFragment
        ).show(
            requireActivity().supportFragmentManager,
            "ListDialogFragment"
        )
    }

    // Handles the entries of the developer menu.
    override fun onMenuItemSelected(value: String) {
        // Entries 1 to 3 act on the offer, 21 to 31 on the currently emitted installed app; each
        // of the latter does nothing when installedApp has no value.
        when (value) {
            "1" -> {
                val offerList = context?.let { OfferStorage.loadOffers(it) }
                // Requires an attached context and a non-null offers list; either being null
                // throws here.
                val offers = offerList!!.offers!!
                // A new Random with a fixed seed is built on each call, so for the same list size
                // the same index is picked every time, for example always the same offer out of
                // five.
                val index = Random(Int.MAX_VALUE).nextInt(offers.size)
                offersViewModel.updateState(button = offerList.offers!![index])
            }
            "2" -> {
                offersViewModel.updateState(canceled = true)
            }
            "3" -> {
                // Redirects to the current offer's package with two attempts; skipped if there is
                // no offer, details or package name.
                offersViewModel.offer().value?.appDetails?.packageName?.let {
                    appRedirect.redirect(
                        it,
                        attemptCount = 2
                    )
                }
            }
            "21" -> {
                offersViewModel.installedApp().value?.let {
                    // A third of the elapsed time: if elapsedSeconds yields 900, 300 seconds are
                    // added.
                    val duration =
                        TimeUtils.elapsedSeconds(start = analytics.isStarted(),
                            end = analytics.endTime(),
                            create = analytics.createTime()) / 3L
                    // Usage is added, then saved, then tracking is stopped; entries 22 to 24
                    // repeat this order with other amounts.
                    usageTracker.addUsageSeconds(it, duration)
                    usageTracker.saveUsageSeconds(it, duration)
                    stopUsageTracking()
                }
            }
            "22" -> {
                offersViewModel.installedApp().value?.let {
                    val duration =
                        TimeUtils.elapsedSeconds(start = analytics.isStarted(),
                            end = analytics.endTime(),
                            create = analytics.createTime()).toLong()
                    usageTracker.addUsageSeconds(it, duration)
                    usageTracker.saveUsageSeconds(it, duration)
                    stopUsageTracking()
                }
            }
            "23" -> {
                offersViewModel.installedApp().value?.let {
                    // Fixed amounts in seconds: 900 is 15 minutes, 3600 in entry 24 one hour.
                    usageTracker.addUsageSeconds(it, 900L)
                    usageTracker.saveUsageSeconds(it, 900L)
                    stopUsageTracking()
                }
            }
            "24" -> {
                offersViewModel.installedApp().value?.let {
                    usageTracker.addUsageSeconds(it, 3600L)
                    usageTracker.saveUsageSeconds(it, 3600L)
                    stopUsageTracking()
                }
            }
            "25" -> {
                offersViewModel.installedApp().value?.also {
                    // Mutates the emitted object in place, then sends it through updateOfferStore
                    // so the store and the view model receive it.
                    it.confirmedAt = Date().toString()
                    updateOfferStore(it)
                }
            }
            "26" -> {
                offersViewModel.installedApp().value?.let {
                    offersViewModel.reloadApp(it)
                }
            }
            "27" -> {
                context?.let { ctx ->
                    offersViewModel.installedApp().value?.let {
                        challengeCreator.createChallenge(ctx, it.id, object : ChallengeCallback {
                            override fun onNotCreated() {
                                // context is checked again because the callback may run after this
                                // fragment has detached.
                                context?.let {
                                    Toast.makeText(it, R.string.spiral_challenge_not_created, Toast.LENGTH_SHORT).show()
                                }
                            }

                            override fun onCreated(challenge: InAppPurchaseChallenge) {

                            }

                        })
                    }
                }
            }
            "28" -> {
                offersViewModel.installedApp().value?.also {
                    // nextInt's upper bound is exclusive, so the award falls between 1000 and
                    // 199999, below the 200000 possible; entry 31 sets it equal to the maximum.
                    it.iapPointsAwarded = Random.nextInt(1000, 200000)
                    it.iapPointsPossible = 200000
                    it.iapPointsFactor = 2000
                    it.iapTransactionCurrency = "usd"
                    it.iapTransactionCap = 100
                    offersViewModel.updateState(mode = it)
                }
            }
            "29" -> {
                offersViewModel.installedApp().value?.also {
                    // An existing completion time is kept; only an empty or null one is replaced.
                    if (it.completedAt.isNullOrEmpty())
                        it.completedAt = Date().toString()
                    updateOfferStore(it)
                    // Set after updateOfferStore is called, to targetUsageDays as an Int, or 0
                    // when that is null.
                    it.stepCount = it.targetUsageDays?.toInt() ?: 0
                }
            }
            "30" -> {
                offersViewModel.installedApp().value?.also {
                    // Marks every bonus completed; a null bonus list is skipped but the app is
                    // still pushed through updateState.
                    it.appBonuses?.forEach { bonus ->
                        run {
                            bonus.completed = true
                        }
                    }

                    offersViewModel.updateState(mode = it)
                }
            }
            "31" -> {
                offersViewModel.installedApp().value?.also {
                    it.iapPointsAwarded = 200000
                    it.iapPointsPossible = 200000
                    it.iapPointsFactor = 2000
                    it.iapTransactionCurrency = "usd"
                    it.iapTransactionCap = 100
                    offersViewModel.updateState(mode = it)
                }
            }
        }
    }

    /**
     * Persists the app through offerState; a null result from the callback is ignored, otherwise
     * the returned app becomes the current app and is pushed to the offer view model.
     */
    private fun updateOfferStore(offer: AppEntry) {
        offerState.updateApp(offer, object : OfferStateViewModel.UpdateCallback {
            override fun onUpdated(app: AppEntry?) {
                if (app == null) {
                    return
                }
                offerState.setCurrentApp(app)
                offersViewModel.updateState(mode = app)
            }
        })
    }

    private fun stopUsageTracking() {
        // stopTracking needs a context, so it is skipped when the fragment is detached.
        context?.let { usageTracker.stopTracking(it) }
    }

    companion object
}
