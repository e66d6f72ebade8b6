/*
 * Shows an onboarding step that lists the installed apps, either with per-app usage figures or as
 * a plain app list, depending on a version check against the onboarding feed. Each new apps state
 * is copied into currentApps, and loadUsage then picks which adapter to build; on the usage path,
 * syncUsage asks the activity-scoped tracker for usage and the callback binds the adapter. Every
 * onResume syncs usage again, and checkUsageGate counts the apps at or over the threshold, then
 * drives the _onComplete and _unlocked flags. Taps on list items come back through onOfferAction,
 * which opens offer details, navigates, or launches the app.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment
import com.brisania.rewarded_play.R
import o.App
import o.AppLauncher
import common.AppLogger
import o.AppUsageTracker
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.usageUpdates
import app.DateFormats
import java.time.ZonedDateTime
import common.DialogHelper
import o.ObservableFlag
import common.MainHandler
import app.NavigationHelper
import o.Offer
import common.OfferDetailsListener
import com.brisania.lr_android.viewmodels.apps.OffersViewModel as OfferViewModel
import o.OnboardingAppUsageFragmentBinding as OnboardingAppUsageBinding
import common.OfferActionListener as OnboardingItemListener
import common.OnboardingViewModel
import o.OnboardingViewModel as OnboardingStateViewModel
import o.OfferSelectionViewModel as PermissionViewModel
import o.PlayerViewModel
import core.AppUsageTracker as UsageStatsProvider
import o.DailyUsageLimit as UsageWindow
import o.VersionChecker.Companion as VersionGate

class OnboardingAppUsageFragment : OnboardingBaseFragment<OnboardingAppUsageBinding>(),
    OnboardingItemListener,
    OfferDetailsListener,
    DeepLinkListener {

    /**
     * Rebuilt on every bindUsageAdapter call and stays null on the plain-list path, so the
     * updateUsage calls in the callbacks do nothing there.
     */
    private var usageAdapter: AppUsageAdapter? = null
    private val appsViewModel: AppsViewModel by activityViewModels()
    private val permissionViewModel: PermissionViewModel by activityViewModels()
    private val offerViewModel: OfferViewModel by activityViewModels()
    private val usageTracker: AppUsageTracker by activityViewModels()
    private val playerViewModel: PlayerViewModel by activityViewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val onboardingState: OnboardingStateViewModel by activityViewModels()
    /**
     * Same list instance is handed to the adapters and to syncUsage; it is cleared and refilled in
     * place rather than reassigned.
     */
    private var currentApps = ArrayList<App>()
    /**
     * Stays true until the first non-empty usage result in onResume; it picks the unlock delay in
     * checkUsageGate (0 ms on the first result, 2500 ms afterwards).
     */
    private var firstVisit = true

    /**
     * Set true by unlockUsage once the usage threshold is met, and reset to false whenever a later
     * check falls short.
     */
    private val _onComplete = ObservableFlag(false)
    fun onComplete(): ObservableFlag = _onComplete

    /**
     * Starts true; checkUsageGate and unlockUsage only change it while isUnlockEnabled() is set.
     */
    private val _unlocked = ObservableFlag(true)
    fun unlocked(): ObservableFlag = _unlocked

    // Read by the layout's binding (o.OnboardingAppUsageFragmentBindingImpl): the usage list shows
    // while offers is set and the step's content hides while loading; the fragment changes neither.
    val offers = ObservableFlag(true)
    val loading = ObservableFlag(false)

    companion object {
        // Takes the fragment as a parameter so a Runnable posted through MainHandler can call it
        // after a delay.
        private fun unlockUsage(fragment: OnboardingAppUsageFragment) {
            fragment._onComplete.set(true)
            if (fragment.isUnlockEnabled().get()) {
                fragment._unlocked.set(false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = OnboardingAppUsageBinding.inflate(inflater, container, false)
        binding?.fragment = this
        // True for any parent other than OnboardingChallengeTileV2, including when parentFragment
        // is null, because null !is X evaluates to true.
        onboardingViewModel.usageStepRoomTile = parentFragment !is OnboardingChallengeTileV2
        binding?.viewModel = onboardingViewModel
        // binding was assigned two lines above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeApps()
        applyStyles()
    }

    override fun releaseViews() {
        binding?.fragment = null
        binding?.viewModel = null
        binding?.recyclerView?.adapter = null
        // Observers were registered with viewLifecycleOwner, so they are removed with the same
        // owner.
        appsViewModel.getAppsState().removeObservers(viewLifecycleOwner)
        appsViewModel.usageUpdates().removeObservers(viewLifecycleOwner)
        usageTracker.usages.removeObservers(viewLifecycleOwner)
    }

    private fun observeApps() {
        appsViewModel.getAppsState().observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            // A null state or a null installedApps is ignored, which keeps the list already shown.
            val apps = state.installedApps ?: return@observe
            // Skip reloading only when the same apps are already shown in the same order
            val unchanged = currentApps.size == apps.size && currentApps.isNotEmpty() &&
                currentApps.zip(apps).all { (old, new) -> old.id == new.id }
            // Example: if [a,b] is shown with an adapter attached, a new [a,b] is skipped but
            // [b,a] reloads; an empty currentApps always reloads, even for an empty new list.
            if (!unchanged || binding?.recyclerView?.adapter == null) {
                currentApps.clear()
                currentApps.addAll(apps)
                loadUsage()
            }
        }
    }

    private fun loadUsage() {
        if (VersionGate.meetsVersion(onboardingState.feedNames(), "8.16")) {
            onboardingViewModel.logEvent("step3_unlocked_viewed")
            // The callback builds a fresh adapter with the usage map and then also pushes the same
            // map through updateUsage.
            syncUsage(object : UsageStatsProvider.UsageCallback {
                override fun onResult(usage: HashMap<String, Long>) {
                    bindUsageAdapter(currentApps, usage)
                    usageAdapter?.updateUsage(usage)
                }
            })
        } else {
            bindAppsAdapter(currentApps)
        }
    }

    private fun applyStyles() {
        // Same version check as loadUsage, so this styling applies only on the usage path.
        if (!VersionGate.meetsVersion(onboardingState.feedNames(), "8.16")) return
        val ctx = context ?: return
        binding?.titleText?.setTextAppearance(R.style.Body_Text_Large_Bold)
        binding?.titleText?.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        binding?.titleText?.setBackgroundResource(R.drawable.round_rectangle_gold)
        binding?.titleText?.setBackgroundTintList(
            ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.yellow))
        )
    }

    private fun bindUsageAdapter(apps: ArrayList<App>, usageMap: HashMap<String, Long>) {
        context?.let { ctx ->
            val style = usageSource()
            val l = this
            val m = onboardingData
            // Same threshold value that checkUsageGate compares each app's usage against, computed
            // from the view model's window start, length and target.
            val w = UsageWindow.limitSeconds(
                onboardingViewModel.usageWindowStart,
                onboardingViewModel.usageWindowLength,
                onboardingViewModel.usageTarget
            )
            usageAdapter = AppUsageAdapter(ctx, style, l, m, usageMap, w)
            binding?.recyclerView?.layoutManager =
                LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            (binding?.recyclerView?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations =
                false
            binding?.recyclerView?.adapter = usageAdapter
        }
        // Runs outside the context block; with no context, it goes to whatever adapter was built
        // earlier, or to nothing if there is none.
        usageAdapter?.setApps(apps, true)
    }

    private fun bindAppsAdapter(apps: List<App>) {
        context?.let { ctx ->
            val f = playerViewModel.filter()
            val l = object : AppSelectListener {
                override fun onAppSelected(app: App) {
                    // Selecting an app stores it as the installed offer before navigating to the
                    // offer detail screen.
                    permissionViewModel.selectOffer(installedOffer = app)
                    NavigationHelper.navigate(findNavController(), R.id.action_global_offerFragment, "offers/detail")
                }
            }
            val adapter = AppsAdapter(apps, f, ctx, l)
            binding?.recyclerView?.adapter = adapter
            // RecyclerView keeps its decorations when the adapter is swapped, so this count check
            // stops the spacing from stacking on each reload.
            if (binding?.recyclerView?.itemDecorationCount == 0) {
                binding?.recyclerView?.addItemDecoration(SpacingItemDecoration(0, 0, 20, 20))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty usage map returns early, so it neither resets the gate nor clears firstVisit.
        syncUsage(object : UsageStatsProvider.UsageCallback {
            override fun onResult(usage: HashMap<String, Long>) {
                if (usage.isEmpty()) return
                checkUsageGate(usage)
                usageAdapter?.updateUsage(usage)
                firstVisit = false
            }
        })
    }

    /**
     * Example: with a threshold of 600 and usage {a:700, b:600, c:10, d:900}, three entries are at
     * or above 600, so the unlock is scheduled and the come-back-tomorrow message is set.
     */
    private fun checkUsageGate(usage: HashMap<String, Long>) {
        var length = 0
        val w = UsageWindow.limitSeconds(
            onboardingViewModel.usageWindowStart,
            onboardingViewModel.usageWindowLength,
            onboardingViewModel.usageTarget
        )
        // Count the apps whose usage reached the threshold
        for (entry in usage.entries) {
            if (entry.value >= w) {
                length = length + 1
            }
        }
        if (length >= 3) {
            val delay = if (firstVisit) 0L else 2500L
            val fragment = this
            // The unlock is posted rather than run directly, so that after the first visit the new
            // usage shows for 2.5 s before the step flips.
            MainHandler.postDelayed({ unlockUsage(fragment) }, delay)
            context?.let { ctx ->
                lockedMessage().set(ctx.getString(R.string.come_back_tomorrow_to_unlock))
            }
            onboardingViewModel.logEvent("step3_locked_viewed")
        } else {
            // Below three apps, the step is marked incomplete again and, if unlocking is enabled,
            // shown as unlocked.
            _onComplete.set(false)
            if (isUnlockEnabled().get()) {
                _unlocked.set(true)
            }
        }
    }

    override fun onOfferAction(packageName: String, position: Int, action: String) {
        // Runs for every action, including unrecognised action strings, which then do nothing
        // more.
        permissionViewModel.selectOffer()

        when (action) {
            "details" -> openOfferDetails(packageName)
            "usage" -> launchApp(packageName)
            "image" -> launchApp(packageName)
        }
    }

    private fun openOfferDetails(packageName: String) {
        context?.let { ctx ->
            if (AppLauncher.isPackageInstalled(ctx, packageName)) {
                val offer = offerViewModel.findOffer(packageName)
                val app = appsViewModel.findAppByPackage(packageName)
                if (app != null) {
                    permissionViewModel.selectOffer(installedOffer = app)
                    NavigationHelper.navigate(findNavController(), R.id.action_global_offerFragment, "offers/detail")
                } else {
                    showOfferDetails(offer)
                }
            } else {
                val offer = offerViewModel.findOffer(packageName)
                showOfferDetails(offer)
            }
        }
    }

    private fun showOfferDetails(offer: Offer?) {
        // A null offer, as when findOffer returns nothing, shows nothing; the dialog receives only
        // the offer id and reports back to this fragment as its listener.
        if (offer != null) {
            val bundle = bundleOf("bundleOfferId" to offer.id)
            val dialog = OfferDetailsDialogFragment().apply {
                setListener(this@OnboardingAppUsageFragment)
                arguments = bundle
            }
            // The dialog is shown only while the fragment is attached to an activity.
            activity?.let { act ->
                dialog.show(act.supportFragmentManager, "OfferDetailsDialogFragment")
            }
        }
    }

    private fun launchApp(packageName: String) {
        // Reads the current snapshot of the apps state; a package that isn't found in it is
        // ignored.
        val state = appsViewModel.getAppsState().value
        val app = appsViewModel.findAppInStateByPackage(state, packageName)
        if (app == null) return

        context?.let { ctx ->
            AppLauncher.launchApp(ctx, app, object : AppLauncher.LaunchCallback {
                // Launch failures and missing packages are only logged; only the not-allowed case
                // shows a dialog to the user, whose action does nothing.
                override fun onFailed() {
                    AppLogger.log(
                        this,
                        "Package $packageName failed to launch"
                    )
                }

                override fun onNotInstalled() {
                    AppLogger.log(
                        this,
                        "Package $packageName is uninstalled"
                    )
                }

                override fun onNotAllowed() {
                    DialogHelper.showMessageWithCallback(
                        ctx,
                        R.string.uh_oh,
                        R.string.unconfirmed_app_removal_message,
                        object : DialogHelper.OnAction {
                            override fun onAction() {}
                        }
                    )
                }
            })
        }
    }

    override fun onInstallRequested(offer: Offer?, packageName: String?) {}

    override fun onDeepLink(uri: String) {}

    private fun syncUsage(callback: UsageStatsProvider.UsageCallback) {
        context?.let { ctx ->
            if (isAdded) {
                val list = currentApps
                // Passes the current local time, formatted with the app's long date-time pattern,
                // along with the app list.
                val d = ZonedDateTime.now()
                    .format(DateFormats.formatDateTimeLong())
                usageTracker.syncInstalledApps(ctx, list, d, callback)
            }
        }
    }
}
