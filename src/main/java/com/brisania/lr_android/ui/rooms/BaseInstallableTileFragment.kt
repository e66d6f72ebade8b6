/*
 * Keeps a set of installable-offer tiles in step with install and progress updates, and routes
 * tile actions to the launch, detail, uninstall and store-install flows. Every view model is taken
 * from the host activity, so all subclasses and sibling fragments share the same instances. Once
 * the view exists, two LiveData streams are observed. Install updates feed recordUsage, which
 * combines a duration and an allowance into the numbers pushed to handlesProvider. Progress
 * updates push per-package progress to it. Subclasses set handlesProvider, and releaseViews clears
 * it and removes both observers.
 */
package com.brisania.lr_android.ui.rooms

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment
import com.brisania.rewarded_play.R
import core.AppLauncher
import o.AppUsageTracker
import common.DialogHelper
import common.OnboardingViewModel as EngagementViewModel
import o.InstallRedirectController
import o.ActivityDetailViewModel as InstallViewModel
import o.MessageViewModel
import app.NavigationHelper
import o.Offer
import common.OfferActionListener
import common.OfferDetailsListener
import o.App as OfferInstall
import common.OfferUtils as OfferInstallFinder
import o.OfferChallengeViewModel as OfferViewModel
import o.PlayerViewModel
import common.RewardViewModel
import common.InstallFlowViewModel as SyncViewModel
import common.InstallCancelListener as TileInstallListener
import core.TileStatsHolder
import o.InstalledAppsViewModel as TileViewModel
import common.AppLogger as UninstallNotificationHandlerImpl
import common.UsageCalculator
import kotlin.math.min

/**
 * T is the data-binding type handed to BaseFragment. The three listener interfaces let tiles and
 * the details dialog call back into this fragment.
 */
open class BaseInstallableTileFragment<T : ViewDataBinding> : BaseFragment<T>(),
    TileInstallListener, OfferDetailsListener,
    OfferActionListener {

    /**
     * Created on first access from the activity's ViewModelStore, using the activity's default
     * factory and extras, so the instance outlives this fragment's view. The view models below
     * follow the same pattern.
     */
    private val tileViewModel by
    createViewModelLazy(
        TileViewModel::class, storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val syncViewModel by createViewModelLazy(
        SyncViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val offerViewModel by createViewModelLazy(
        OfferViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val messageViewModel by createViewModelLazy(
        MessageViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val dialogViewModel by createViewModelLazy(
        EngagementViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val usageTracker by createViewModelLazy(
        AppUsageTracker::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val redirectController by createViewModelLazy(
        InstallRedirectController::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val playerViewModel by createViewModelLazy(
        PlayerViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val installViewModel by createViewModelLazy(
        InstallViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val rewardViewModel by createViewModelLazy(
        RewardViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )


    /**
     * Cleared in releaseViews, so updates that arrive later leave the tiles untouched.
     */
    protected var handlesProvider: TileStatsHolder? = null
    protected val pendingOffers = ArrayList<Offer>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts after super.onViewCreated, so viewLifecycleOwner is available and
        // both streams are tied to the view lifecycle.
        observeStores()
    }


    override fun releaseViews() {
        handlesProvider = null
        // Observers are removed through viewLifecycleOwner, so releaseViews must run while the
        // view still exists. After onDestroyView, reading viewLifecycleOwner throws.
        tileViewModel.installUpdates().removeObservers(viewLifecycleOwner)
        redirectController.progressUpdates().removeObservers(viewLifecycleOwner)
    }

    private fun observeStores() {
        tileViewModel.installUpdates().observe(viewLifecycleOwner) {
            // Each update passes the current handlesProvider, which stays null until a subclass
            // sets it. In that case recordUsage computes its values but writes nothing.
            recordUsage(it, handlesProvider)
        }

        redirectController.progressUpdates().observe(viewLifecycleOwner) {
            // The update is a map, and only its values are used, each one pushing that package's
            // progress. With handlesProvider null the loop still runs but changes nothing.
            it.values.forEach { install ->
                handlesProvider?.updateProgress(install.packageName(), install.progress())
            }
        }
    }


    /**
     * Prefers the incrementalUsage recorded on the matching usage entry. If there is no entry or
     * its value is null, the allowance is computed from the interval, increment and limit held by
     * dialogViewModel.
     */
    private fun getIncrementalUsage(it: OfferInstall): Long {
        val install = installViewModel.findUsage(it)

        // falls back to the computed allowance when no recorded value exists
        return install?.incrementalUsage?.toLong()
            ?: UsageCalculator.incrementalUsage(
                dialogViewModel.usageInterval(),
                dialogViewModel.usageIncrement(),
                dialogViewModel.usageLimit()
            ).toLong()
    }

    /**
     * With a usage entry, the duration is the tracked stop time at the player's current time minus
     * the entry's start. Without an entry, the value stored by usageTracker is returned unchanged.
     */
    private fun getUsageDuration(it: OfferInstall): Long {
        val install = installViewModel.findUsage(it)

        return if (install != null) {
            val stopTime = usageTracker.trackedUsage(
                it,
                playerViewModel.currentTime()
            )
            // A null startUsage counts as 0, so the whole stop time becomes the duration. For
            // example, stop 900 gives 900, and with start 300 it gives 600.
            stopTime - (install.startUsage?.toLong() ?: 0)
        } else {
            usageTracker.storedUsage(it)
        }
    }

    /**
     * Does nothing when the install has no bundle. Otherwise both values are computed even when
     * stats is null.
     */
    protected fun recordUsage(it: OfferInstall, stats: TileStatsHolder?) {
        it.bundle?.let { bundle ->
            val usageDuration = getUsageDuration(it)
            val incrementalUsage = getIncrementalUsage(it)
            // reported usage never exceeds the incremental allowance
            val watched = min(usageDuration, incrementalUsage)
            // The allowance is sent as the total alongside the capped value. For example, duration
            // 1200 with allowance 900 sends 900 and 900, and duration 400 sends 400 and 900.
            stats?.updateUsage(bundle, watched, incrementalUsage)
        }
    }

    override fun onInstallCancelled(pkg: String) {
        dialogViewModel.logEvent("engage_install_cancelled")
        redirectController.updateStatus(pkg, 5)
        // The event and the status update happen at once. Clearing the tile's progress waits until
        // the fragment is resumed, so a cancel reported while paused is applied on return.
        lifecycleScope.launchWhenResumed {
            handlesProvider?.clearProgress(pkg)
        }
    }

    override fun onOfferAction(
        pkg: String,
        offerId: Int,
        type: String
    ) {
        // State and selection in syncViewModel are cleared before every action, so the select in
        // openApp starts from an empty selection.
        syncViewModel.clearState()
        syncViewModel.clearSelection()

        // Both "image" and "details" open the app. Any other type does nothing beyond the clearing
        // above.
        when (type) {
            "image" -> openApp(pkg)
            "usage" -> showUninstallMessage(pkg)
            "details" -> openApp(pkg)
            "install" -> installOffer(pkg)
        }

    }

    /**
     * Looks the package up in the current value of the installs LiveData. Nothing happens when no
     * install matches or the fragment has no context. Subclasses may override this.
     */
    protected open fun showUninstallMessage(pkg: String) {
        val offer = OfferInstallFinder.instance
            .findInstall(tileViewModel.installs().value, pkg)


        offer?.let {
            context?.let { ctx ->
                AppLauncher.launchApp(
                    ctx,
                    it,
                    object :
                        AppLauncher.LaunchCallback {
                        // Shows a choice dialog titled by R.string.uh_oh with the
                        // unconfirmed-removal message.
                        override fun onRemovalUnconfirmed() {
                            DialogHelper.showChoiceDialog(
                                ctx,
                                R.string.uh_oh,
                                R.string.unconfirmed_app_removal_message,
                                object : DialogHelper.OnAction {
                                    override fun onAction() {
                                    }
                                }

                            )

                        }

                        override fun onUninstalled() {
                            // The callback object itself is passed as the first argument, with a
                            // message naming the package.
                            UninstallNotificationHandlerImpl.removeMessages(
                                this,
                                "Package $pkg is uninstalled"
                            )
                        }

                        override fun onLaunchFailed() {
                            UninstallNotificationHandlerImpl.removeMessages(
                                this,
                                "Package $pkg failed to launch"
                            )
                        }
                    }
                )
            }
        }
    }

    private fun openApp(pkg: String){
        // Runs once the fragment is resumed, so navigation and dialogs are never started from a
        // paused fragment.
        lifecycleScope.launchWhenResumed {
            context?.let { ctx ->
                val installed = AppLauncher.isInstalled(ctx, pkg)
                val offer = offerViewModel.findOffer(pkg)
                // If the app is installed and tileViewModel tracks it, the flow goes to the offer
                // detail screen. If it is installed but untracked, or not installed, the offer
                // details dialog is shown instead. That dialog is skipped when offerViewModel has
                // no offer for the package.
                if (installed) {
                    val install = tileViewModel.findInstall(pkg)

                    if (install != null) {
                        // launch details page
                        syncViewModel.select(install = install)
                        // Navigates with the global action to the offer fragment, handing the
                        // route string to NavigationHelper unchanged.
                        NavigationHelper.navigateTo(
                            this@BaseInstallableTileFragment.findNavController(),
                            R.id.action_global_offerFragment,
                            "offers/detail"
                        )
                    } else {
                        showOfferDetails(offer)
                    }

                } else {
                    showOfferDetails(offer)
                }
            }
        }

    }

    private fun installOffer(pkg: String){
        // Both a known offer and an attached context are required, otherwise the tap is dropped.
        val offer = offerViewModel.findOffer(pkg)
        offer?.let {
            context?.let { ctx ->
                openPlayStore(
                    it,
                    pkg,
                    ctx
                )
            }
        }
    }

    private fun showOfferDetails(offer: Offer?) {
        offer?.let {
            // Only the offer id goes into the arguments. The dialog gets this fragment as its
            // listener, so its callbacks arrive at this fragment's listener overrides.
            val bundle = bundleOf(
                "bundleOfferId" to it.id
            )
            // With no activity, the elvis return leaves the function before show is called, so no
            // dialog appears.
            OfferDetailsDialogFragment().apply {
                setListener(this@BaseInstallableTileFragment)
                arguments = bundle

            }
                .show(activity?.supportFragmentManager ?: return, "OfferDetailsDialogFragment")
        }
    }

    private fun openPlayStore(offer: Offer, msg: String, ctx: Context) {
        // Tracking runs before the redirect starts, and both are skipped when the fragment is no
        // longer added.
        if (isAdded) {
            offerViewModel.trackInstall(offer, true, type = "playstore")
            redirectController.startInstall(ctx, offer, "playstore", true)
        }
    }

    override fun onInstallRequested(offer: Offer?, type: String?) {
        // Does nothing without an offer or when the fragment has no context.
        if (offer != null && type != null) context?.let { openPlayStore(offer, type, it) }
    }

}
