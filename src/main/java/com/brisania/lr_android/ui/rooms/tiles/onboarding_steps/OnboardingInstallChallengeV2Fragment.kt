/*
 * Shows the onboarding install challenge: a list of app offers that the user installs and then
 * uses, with progress per app and a completion state once installs and completed offers reach
 * three together. Offers load only after an invisible hCaptcha check succeeds; the check is
 * created on each resume through a reflected constructor and sets permissionGranted, which gates
 * loadOffers. LiveData from several activity-scoped view models drives the list: loaded offers,
 * install statuses, installed apps, usage updates, completed offers and refresh requests all push
 * into the shared adapter held in injectedBind. Taps on offers route through onOfferAction to
 * install, detail or usage-tracking flows, with dialogs shown on the activity's fragment manager,
 * and releaseViews undoes the adapters, listeners and observers set up in onViewCreated.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.dialogs.ExistingAppsPermissionModalFragment
import com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.dialogs.UsageAccessModalFragment
import com.brisania.lr_android.ui.dialogs.UsageReminderModalFragment
import com.brisania.rewarded_play.R
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaException
import com.hcaptcha.sdk.HCaptchaSize
import com.hcaptcha.sdk.HCaptchaTheme
import o.AppLimitChecker as AppLimits
import o.AppUsageTracker as AppUsageViewModel
import common.ButtonAction
import common.CaptchaVerifier
import o.PlayerViewModel as ChallengeSettingsViewModel
import common.CipherState
import o.DialogButton
import common.ErrorReporter
import common.FeatureFlags
import o.ObservableFlag as FlagState
import common.FragmentOnboardingInstallChallengeV2Binding
import common.InstallCancelListener
import common.InstallChecker
import common.InstallFlowViewModel
import common.InstallSourceViewModel
import common.InstallStatus
import common.InstallStatusViewModel
import o.UserApps as InstalledAppsData
import o.InstalledAppsViewModel
import o.currentInstalledState
import o.installedState
import o.setPendingInstall
import o.usageUpdates
import o.App as InstalledOffer
import common.ListDecorations
import common.MemberCache
import app.NavigationHelper
import o.Offer
import common.OfferActionListener
import common.OfferDetailsListener
import o.OfferImpressionLogger
import common.OfferLoader
import common.OfferUtils
import o.OfferTrackingViewModel as OfferViewModel
import o.OfferChallengeViewModel as OffersViewModel
import common.OnboardingOffersAdapter
import common.OnboardingViewModel
import o.DialogModel as OptionsDialogData
import common.DialogHelper
import o.PlaceholderAdapter
import o.start
import o.stop
import common.TextChecks
import o.ObservableValue as TextState
import common.ToastHelper
import common.UsageCalculator
import common.UsagePermission
import common.UsageProgressListener
import o.ActivityDetailViewModel as UsageRecordViewModel
import com.brisania.lr_android.ui.rooms.currentTime as challengeStart
import com.brisania.lr_android.ui.rooms.findUsage as findRecord
import com.brisania.lr_android.ui.rooms.storedUsage as usageOf
import com.brisania.lr_android.ui.rooms.trackedUsage as usageSince
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own listener for install cancellation, offer actions, offer details and offer
 * loading, so the adapter and dialogs call back into it.
 */
class OnboardingInstallChallengeV2Fragment : OnboardingBaseFragment<FragmentOnboardingInstallChallengeV2Binding>(),
    InstallCancelListener, OfferActionListener, OfferDetailsListener, OfferLoader {
    private val sharedViewModel: OnboardingViewModel by activityViewModels()

    private val loadingState: InstalledAppsViewModel by activityViewModels()

    private val offerViewModel: OfferViewModel by activityViewModels()

    private val installRedirectController: InstallFlowViewModel by activityViewModels()

    private val appUsageTracker: OffersViewModel by activityViewModels()

    private val playerViewModel: AppUsageViewModel by activityViewModels()

    private val packageVerificationViewModel: InstallStatusViewModel by activityViewModels()

    private val usageDataSource: ChallengeSettingsViewModel by activityViewModels()

    private val usageReminderRepository: UsageRecordViewModel by activityViewModels()

    private val usageViewModel: InstallSourceViewModel by activityViewModels()

    /**
     * Resolved once on first use and reused as the target of the reflected calls in onViewCreated,
     * onResume, the installed-apps observer and showUsageAccessModal.
     */
    private val selectionHolder by lazy {
        sharedViewModel.challengeState()
    }

    /**
     * The verifier instance built reflectively in startCaptcha; typed as Any because it is only
     * reached through reflection, and null when no check is running.
     */
    private var captchaHelper: Any? = null

    /**
     * Set only by the captcha callback; while false, loadOffers requests nothing and startCaptcha
     * starts a new check.
     */
    private var permissionGranted: Boolean = false

    /**
     * Becomes true on the first horizontal scroll and is never reset here.
     */
    private var hasScrolled: Boolean = false

    /**
     * Number of installed-app entries whose package is actually on the device, recounted on each
     * installed-apps update.
     */
    private var installedCount = 0
    /**
     * Size of the completed-offers list, or 0 when that list is null; it is added to
     * installedCount to decide completion.
     */
    private var completedCount = 0

    /**
     * The offers adapter; created in setupOffersList and set to null in releaseViews, so every use
     * goes through a null-safe call.
     */
    private var injectedBind: OnboardingOffersAdapter? = null

    /**
     * Turned on by showOffers when the app limit is reached or nothing can be shown, and off when
     * offers are shown.
     */
    val emptyState = FlagState(false)

    /**
     * Holds the text for the empty state; an empty string until showOffers sets one.
     */
    val emptyMessage = TextState<String>("")

    /**
     * The offers currently shown; indexOfOffer searches it by package name, and showOffers
     * replaces its contents.
     */
    private var installedOffers: ArrayList<Offer> = arrayListOf()
    private var installedApps: ArrayList<InstalledOffer> = arrayListOf()

    /**
     * Offer ids already logged as viewed, so each offer is logged at most once while this fragment
     * instance lives.
     */
    private var selectedOffers: ArrayList<String> = arrayListOf()

    /**
     * Runs on every scroll event, vertical or horizontal, so visible offers are logged as they
     * come into view.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager != null) {
                if (layoutManager is LinearLayoutManager) {
                    trackVisibleOffers(layoutManager)
                    if (dx != 0) {
                        hasScrolled = true
                    }
                }
            }
        }
    }

    /**
     * Hands the fragment to the binding before returning its root; the later binding!! throws if
     * setViewBinding did not store a binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setViewBinding(FragmentOnboardingInstallChallengeV2Binding.inflate(inflater, container, false))
        binding?.setFragment(this)
        return binding!!.root
    }

    /**
     * Order matters: the loading view goes up first, the adapter is attached before observeData so
     * the first LiveData values find injectedBind, and the scroll listener is added last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading()
        setupOffersList()
        observeData()
        binding?.offersList?.addOnScrollListener(scrollListener)
        val selection = selectionHolder
        // The reflected result is read as text; the follow-up call happens only when that text
        // passes TextChecks and at least three apps are installed, which at this point depends on
        // installedCount left from an earlier update.
        val text = callHidden(-184178875, 0, 21, Char(15868), "addOnMultiWindowModeChangedListener", selection,
            emptyArray()) as CharSequence?
        if (TextChecks.isValid(text)) {
            if (installedCount >= 3) {
                callHidden(1446050694, 0, 21, Char(15868), "", selectionHolder, emptyArray())
            }
        }
    }

    /**
     * Starts a fresh captcha check on every resume; startCaptcha drops any earlier helper first.
     */
    override fun onResume() {
        super.onResume()
        startCaptcha()
        val context = context
        // The usage-access modal is considered only when usage permission is missing, the fragment
        // is attached and at least one installed app is tracked.
        if (context != null && !UsagePermission.isGranted(context) && isAdded) {
            // A reflected Boolean on the challenge state; the modal is skipped when it returns
            // true.
            val alreadyShown = callHidden(577186432, 0, 21, Char(15868), "addOnTrimMemoryListener", selectionHolder,
                emptyArray()) as Boolean
            if (!alreadyShown && loadingState.currentInstalledState().installedApps.orEmpty().isNotEmpty()) {
                showUsageAccessModal()
            }
        }
    }

    /**
     * Undoes onViewCreated: stops the loading animation, drops the adapters and the captcha
     * helper, removes the scroll listener and detaches all six observers from the view lifecycle.
     */
    override fun releaseViews() {
        binding?.loadingView?.stop()
        injectedBind = null
        destroyCaptcha()
        binding?.offersList?.setAdapter(null)
        binding?.placeholderList?.setAdapter(null)
        binding?.offersList?.removeOnScrollListener(scrollListener)
        appUsageTracker.offers().removeObservers(viewLifecycleOwner)
        packageVerificationViewModel.installStatuses().removeObservers(viewLifecycleOwner)
        loadingState.installedState().removeObservers(viewLifecycleOwner)
        loadingState.usageUpdates().removeObservers(viewLifecycleOwner)
        appUsageTracker.completedOffers().removeObservers(viewLifecycleOwner)
        installRedirectController.refreshRequested().removeObservers(viewLifecycleOwner)
    }

    /**
     * Does nothing once the installed-app limit is reached, when the fragment is detached, or
     * before the captcha has succeeded.
     */
    override fun loadOffers() {
        if (AppLimits.isLimitReached(loadingState.currentInstalledState().installedApps.orEmpty())) {
            return
        }
        val context = context ?: return
        if (permissionGranted) {
            // Requests offers for the onboarding carousel, using an empty key when there is no
            // onboarding selection key; results arrive through the offers observer in observeData.
            appUsageTracker.loadOffers(
                context,
                onboardingData?.activityContext?.selectionKey ?: "",
                "onboarding_carousel_main",
                16
            )
        }
    }

    /**
     * Logs the cancellation and records status code 5 for the package, which flows back through
     * installStatuses to the adapter.
     */
    override fun onInstallCancelled(packageName: String) {
        sharedViewModel.logEvent("engage_install_cancelled")
        packageVerificationViewModel.updateStatus(packageName, 5)
    }

    /**
     * Clears any prior selection and pending action before dispatching; image and install taps
     * share one path, and any other action string is ignored.
     */
    override fun onOfferAction(packageName: String, position: Int, action: String) {
        installRedirectController.clearSelection()
        installRedirectController.clearPendingAction()
        when (action) {
            "image" -> onInstallClicked(packageName, action)
            "usage" -> startUsageTracking(packageName)
            "details" -> onDetailsClicked(packageName, action)
            "install" -> onInstallClicked(packageName, action)
        }
    }

    /**
     * The install source passed to the store depends on whether the usage view model treats this
     * package as a direct install.
     */
    override fun onInstallRequested(offer: Offer?, packageName: String?) {
        val directInstall = usageViewModel.isDirectInstall(packageName)
        openOffer(offer, OfferUtils.installSource(directInstall))
    }

    /**
     * Needs a context; when detached, no adapter or layout manager is set and injectedBind stays
     * null.
     */
    private fun setupOffersList() {
        val context = context ?: return
        injectedBind = OnboardingOffersAdapter(context, this, this, onboardingData)
        binding?.offersList?.setLayoutManager(prepareLinerLayoutManager(context))
        binding?.offersList?.let { ListDecorations.applyTo(it) }
        binding?.offersList?.setAdapter(injectedBind)
    }

    private fun observeData() {
        // Each non-null list replaces installedOffers, logs impressions for the whole list, then
        // goes to onOffersLoaded for filtering and display.
        appUsageTracker.offers().observe(viewLifecycleOwner) { offers: ArrayList<Offer>? ->
            if (offers != null) {
                installedOffers = offers
                val context = context
                if (context != null) {
                    OfferImpressionLogger.logImpressions(
                        context,
                        "OnboardingInstallChallengeFragment",
                        sharedViewModel.screenSource(),
                        "onboarding_carousel_main",
                        offers
                    )
                }
                onOffersLoaded(offers)
            }
        }
        // Status code 1005 never updates the adapter; only its single-tap type opens the error
        // dialog. Every other status updates the row of its package, and any exception is
        // reported, not thrown.
        packageVerificationViewModel.installStatuses().observe(viewLifecycleOwner) { statuses: HashMap<String, InstallStatus> ->
            try {
                for (status in statuses.values) {
                    if (status.code() == 1005) {
                        if (status.type() == "singletap") {
                            showSingleTapErrorDialog(status.packageName())
                        }
                        continue
                    }
                    injectedBind?.updateInstallStatus(status.packageName(), status.state())
                }
            } catch (e: Exception) {
                ErrorReporter.report(this, e)
            }
        }
        // Recounts installed apps against the device, hides the loading view once any are present,
        // and pushes the list and its usage progress into the adapter.
        loadingState.installedState().observe(viewLifecycleOwner) { data: InstalledAppsData? ->
            if (data != null) {
                installedApps = data.installedApps ?: arrayListOf()
                installedCount = installedApps.filter { app ->
                    val packageName = app.offer?.appDetails?.packageName
                    packageName != null && InstallChecker.isInstalled(requireContext(), packageName)
                }.size
                if (installedCount > 0) {
                    hideLoading()
                }
                val firstApp = installedApps.firstOrNull()
                // The reminder flag is marked before the feature flag is checked, so when
                // reminders are disabled the first update still uses up the one chance.
                if (firstApp != null && !sharedViewModel.isUsageReminderShown()) {
                    sharedViewModel.markUsageReminderShown()
                    if (FeatureFlags.isUsageReminderEnabled()) {
                        showUsageReminder(firstApp)
                    }
                }
                injectedBind?.setInstalledApps(installedApps, true)
                refreshUsageProgress(installedApps, injectedBind)
                val text = callHidden(-184178875, 0, 21, Char(15868), "addOnMultiWindowModeChangedListener",
                    selectionHolder, emptyArray()) as CharSequence?
                if (TextChecks.isValid(text) && installedCount >= 3) {
                    callHidden(1446050694, 0, 21, Char(15868), "", selectionHolder, emptyArray())
                }
                // For example, 1 completed offer and 2 installed apps give 3, which marks the
                // challenge complete.
                setChallengeComplete(completedCount + installedCount >= 3)
                // Brings the list back to the top after each installed-apps update.
                binding?.offersList?.scrollToPosition(0)
            }
        }
        // Completion is recomputed from both counts here too, since either list can change alone.
        appUsageTracker.completedOffers().observe(viewLifecycleOwner) { offers: ArrayList<Offer>? ->
            completedCount = offers?.size ?: 0
            setChallengeComplete(completedCount + installedCount >= 3)
        }
        loadingState.usageUpdates().observe(viewLifecycleOwner) { app: InstalledOffer? ->
            updateUsageProgress(app!!, injectedBind)
        }
        // Only an explicit true triggers a reload; false and null are ignored.
        installRedirectController.refreshRequested().observe(viewLifecycleOwner) { refresh: Boolean? ->
            if (refresh == true) {
                loadOffers()
            }
        }
    }

    /**
     * The offer list is made INVISIBLE rather than GONE, so it keeps its layout space while
     * placeholders animate.
     */
    private fun showLoading() {
        binding?.loadingView?.setVisibility(View.VISIBLE)
        binding?.offersList?.setVisibility(View.INVISIBLE)
        val context = context ?: return
        val placeholderAdapter = PlaceholderAdapter(context, 10, 3.25f)
        binding?.placeholderList?.setAdapter(placeholderAdapter)
        binding?.loadingView?.start()
    }

    /**
     * Called both when installed apps appear and when offers are shown, so the loading view can be
     * hidden twice without harm to layout.
     */
    private fun hideLoading() {
        binding?.loadingView?.stop()
        binding?.loadingView?.setVisibility(View.GONE)
        binding?.offersList?.setVisibility(View.VISIBLE)
    }

    private fun logSingleTapErrorPressed(packageName: String) {
        val params = HashMap<String, Any?>()
        params[""] = packageName
        sharedViewModel.logEvent("single_tap_error_modal_pressed", fragmentName, params)
    }

    /**
     * Does nothing when the package is not among the loaded offers or the fragment is detached;
     * the single button logs the press and opens the Play Store for that offer.
     */
    private fun showSingleTapErrorDialog(packageName: String) {
        val offer = indexOfOffer(packageName) ?: return
        val context = context ?: return
        val buttonText = context.getString(R.string.go_to_play_store)
        val button = DialogButton(buttonText, action = object : ButtonAction {
            override fun onClick() {
                logSingleTapErrorPressed(packageName)
                openPlayStore(offer)
            }
        })
        val title = context.getString(R.string.we_found_a_glitch)
        val body = context.getString(R.string.single_tap_dialog_error_body)
        val dialogData = OptionsDialogData(
            title = title,
            message = body,
            buttons = arrayListOf(button),
            cancelable = true,
            offer = offer
        )
        val activity = activity
        if (activity != null) {
            val fragment = OptionsDialogFragment()
            fragment.setDialogModel(dialogData)
            fragment.show(activity.supportFragmentManager, OptionsDialogFragment::class.simpleName)
        }
    }

    /**
     * Passes the first app's package name to the reminder, which may be null; choosing an app in
     * the reminder starts usage tracking for it.
     */
    private fun showUsageReminder(app: InstalledOffer) {
        val arguments = bundleOf("app_package_bundle" to app.offer?.appDetails?.packageName)
        val fragment = UsageReminderModalFragment()
        fragment.setArguments(arguments)
        fragment.setOnAppSelectedListener { packageName: String -> startUsageTracking(packageName) }
        val activity = activity
        if (activity != null) {
            fragment.show(activity.supportFragmentManager, UsageReminderModalFragment::class.simpleName)
        }
    }

    private fun setChallengeComplete(complete: Boolean) {
        injectedBind?.setChallengeComplete(complete)
    }

    /**
     * Reports progress keyed by the app's bundle and skips apps without one. An app with a
     * postback reports full progress; otherwise current usage is capped at the target, e.g.
     * current 45 and target 30 report 30 of 30.
     */
    private fun updateUsageProgress(app: InstalledOffer, listener: UsageProgressListener?) {
        val bundle = app.bundle ?: return
        val target = targetUsage(app)
        if (app.hasPostback == true) {
            listener?.onUsageProgress(bundle, target, target)
            return
        }
        val current = currentUsage(app)
        val progress = if (current > target) target else current
        listener?.onUsageProgress(bundle, progress, target)
    }

    /**
     * With a stored record, the result is usage since the challenge start minus the record's
     * starting usage, e.g. 50 minus 20 gives 30, with a missing start counted as 0; without a
     * record, the stored usage for the app is used.
     */
    private fun currentUsage(app: InstalledOffer): Long {
        val record = usageReminderRepository.findRecord(app)
        return if (record != null) {
            val usage = playerViewModel.usageSince(app, usageDataSource.challengeStart())
            usage - (record.startUsage ?: 0)
        } else {
            playerViewModel.usageOf(app)
        }
    }

    /**
     * The record's incremental usage wins; only without it is the requirement computed from the
     * challenge start date, its length in days and the daily minutes.
     */
    private fun targetUsage(app: InstalledOffer): Long {
        val record = usageReminderRepository.findRecord(app)
        val usage = record?.incrementalUsage ?: UsageCalculator.requiredUsage(
            sharedViewModel.challengeStartDate(),
            sharedViewModel.challengeDurationDays(),
            sharedViewModel.dailyMinutes()
        )
        return usage.toLong()
    }

    /**
     * Available offers come first, then hidden offers not already among them, since union keeps
     * the first collection's order and drops repeats.
     */
    private fun onOffersLoaded(offers: ArrayList<Offer>) {
        showOffers(
            OfferUtils.filterAvailable(context, offers).union(appUsageTracker.hiddenOffers()).toList()
        )
    }

    /**
     * Positions are -1 when nothing is visible, in which case nothing is logged; positions past
     * the copied list are skipped.
     */
    private fun trackVisibleOffers(manager: LinearLayoutManager) {
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        if (first != -1 && last != -1) {
            // A copy, as the main thread refills the list while this runs.
            val offers = installedOffers.toList()
            lifecycleScope.launch(Dispatchers.Default) {
                for (position in first..last) {
                    val offerId = offers.getOrNull(position)?.id ?: continue
                    // The check and the add are one step, as scroll events run these on several threads.
                    if (synchronized(selectedOffers) { !selectedOffers.contains(offerId) && selectedOffers.add(offerId) }) {
                        logOfferViewed(position, offerId)
                    }
                }
            }
        }
    }

    private fun logOfferViewed(position: Int, offerId: String) {
        val params = HashMap<String, Any?>()
        params[""] = offerId
        params[""] = position
        sharedViewModel.logEvent("offer_fill_item_viewed", "onboarding_carousel_main", params)
    }

    /**
     * Shows the limit message when the installed-app limit is reached, or the no-apps message when
     * there are no offers and no installed apps; otherwise it replaces the list, logs step1_viewed
     * on every call and refreshes usage for all installed apps.
     */
    private fun showOffers(offers: List<Offer>) {
        hideLoading()
        binding?.offersList?.setMinimumHeight(0)
        // Read from the current installed state at call time, not from installedApps, so this
        // works even before the installed-apps observer has fired.
        val apps = loadingState.currentInstalledState().installedApps.orEmpty()
        if (AppLimits.isLimitReached(apps)) {
            // The count 5 is only formatted into the message; the limit itself is decided by
            // AppLimits.
            emptyMessage.set(context?.getString(R.string.onboarding_challenge_apps_limit, 5))
            emptyState.set(true)
            return
        }
        if (offers.isEmpty() && apps.size == 0) {
            emptyMessage.set(context?.getString(R.string.onboarding_challenge_no_apps))
            emptyState.set(true)
            return
        }
        emptyState.set(false)
        sharedViewModel.logEvent("step1_viewed")
        installedOffers.clear()
        installedOffers.addAll(offers)
        injectedBind?.setOffers(offers)
        val currentApps = loadingState.currentInstalledState().installedApps.orEmpty()
        injectedBind?.setInstalledApps(currentApps, true)
        updateAllUsageProgress(currentApps)
    }

    /**
     * Unlike updateUsageProgress, keys progress by package name and skips apps without one; apps
     * with a postback report target of target.
     */
    private fun updateAllUsageProgress(apps: List<InstalledOffer>) {
        for (app in apps) {
            val packageName = app.offer?.appDetails?.packageName ?: continue
            val current = currentUsage(app)
            val target = targetUsage(app)
            if (app.hasPostback == true) {
                injectedBind?.onUsageProgress(packageName, target, target)
                continue
            }
            injectedBind?.onUsageProgress(packageName, current, target)
        }
    }

    /**
     * Reports each app through updateUsageProgress, so apps without a bundle are skipped.
     */
    private fun refreshUsageProgress(apps: List<InstalledOffer>, listener: UsageProgressListener?) {
        for (app in apps) {
            updateUsageProgress(app, listener)
        }
    }

    /**
     * Logs nothing when the package is not among the loaded offers. The type parameter is added
     * only for details and image taps; unknown actions log the image event.
     */
    private fun logOfferClick(packageName: String, action: String) {
        val offer = indexOfOffer(packageName) ?: return
        val context = context ?: return
        val type = if (InstallChecker.isInstalled(context, packageName)) "installed" else "offer"
        val params = HashMap<String, Any?>()
        val event = when (action) {
            "install" -> "engage_fill_install_button_pressed"
            "details" -> {
                params["type"] = type
                "engage_details_text_pressed"
            }
            "image" -> {
                params["type"] = type
                "engage_fill_image_pressed"
            }
            else -> "engage_fill_image_pressed"
        }
        params[""] = offer.id
        params[""] = offer.displayTitle
        params[""] = OfferUtils.offerType(offer)
        params[""] = offer.clickId
        sharedViewModel.logEvent(event, "Step1_onboarding", params)
    }

    /**
     * Despite its name, returns the first loaded offer whose package name equals the given string,
     * or null.
     */
    private fun indexOfOffer(action: String): Offer? {
        return installedOffers.firstOrNull { it.appDetails?.packageName == action }
    }

    private fun openPlayStore(offer: Offer?) {
        openOffer(offer, "playstore")
    }

    /**
     * Marks the offer as started and then opens the store with the same source; nothing happens
     * when detached.
     */
    private fun openOffer(offer: Offer?, source: String) {
        val context = context ?: return
        appUsageTracker.startOffer(offer, true, source = source)
        packageVerificationViewModel.openStore(context, offer, source, true)
    }

    /**
     * An installed app goes to usage tracking. When not installed and no matching offer is found
     * in the tracker, the install needs the existing-apps permission first and proceeds directly
     * once granted; when a matching offer is found, nothing further happens here.
     */
    private fun onInstallClicked(packageName: String, action: String) {
        val context = context ?: return
        val offer = indexOfOffer(packageName)
        val matchingOffer = OfferUtils.findOffer(offer?.id ?: "", appUsageTracker)
        logOfferClick(packageName, action)
        if (InstallChecker.isInstalled(context, packageName)) {
            startUsageTracking(packageName)
        } else if (matchingOffer == null) {
            if (!installRedirectController.isPermissionGranted()) {
                showExistingAppsPermission(offer)
                return
            }
            onInstallRequested(offer, packageName)
        }
    }

    /**
     * Installed apps known to the installed-apps state open the offer detail screen; installed but
     * unknown ones start usage tracking; not-installed ones open the details dialog.
     */
    private fun onDetailsClicked(packageName: String, action: String) {
        val context = context ?: return
        logOfferClick(packageName, action)
        val offer = indexOfOffer(packageName)
        if (InstallChecker.isInstalled(context, packageName)) {
            val app = loadingState.findInstalledAppByPackage(packageName)
            if (app != null) {
                installRedirectController.selectApp(app = app)
                NavigationHelper.navigate(findNavController(), R.id.action_global_offerFragment, "offers/detail")
            } else {
                startUsageTracking(packageName)
            }
        } else {
            showOfferDetails(offer)
        }
    }

    /**
     * A null offer shows nothing; the dialog reports back through this fragment as its listener.
     */
    private fun showOfferDetails(offer: Offer?) {
        if (offer != null) {
            val arguments = bundleOf("bundleOfferId" to offer.id)
            val fragment = OfferDetailsDialogFragment()
            fragment.setListener(this)
            fragment.setArguments(arguments)
            val activity = activity
            if (activity != null) {
                fragment.show(activity.supportFragmentManager, "OfferDetailsDialogFragment")
            }
        }
    }

    /**
     * On confirmation, the install goes ahead only if the fragment is still attached when the
     * dialog answers.
     */
    private fun showExistingAppsPermission(offer: Offer?) {
        val activity = activity
        if (activity != null) {
            ExistingAppsPermissionModalFragment().setListeners(object : DialogHelper.ConfirmListener {
                override fun onPositive() {
                    if (isAdded && context != null) {
                        onInstallRequested(offer, offer?.appDetails?.packageName)
                    }
                }

                override fun onNegative() {}
            }).show(activity.supportFragmentManager, "javaClass")
        }
    }

    /**
     * Without usage permission, a reflected Boolean on the challenge state decides whether to show
     * the usage-access modal and stop; when it is false, tracking proceeds.
     */
    private fun startUsageTracking(packageName: String) {
        val context = context ?: return
        if (!UsagePermission.isGranted(context)) {
            val reminderShown = callHidden(-274661595, 0, 21, Char(15868), "addOnPictureInPictureModeChangedListener",
                sharedViewModel.challengeState(), emptyArray()) as Boolean
            if (reminderShown) {
                showUsageAccessModal()
                return
            }
        }
        callHidden(1051683908, 0, 21, Char(15868), "", sharedViewModel.challengeState(), emptyArray())
        // Looks the package up in the latest installed state; when it is not there, tracking does
        // not start and the pending flag is left as it was.
        val app = OfferUtils.findInstalledApp(loadingState.installedState().value, packageName)
        if (app != null) {
            InstallChecker.startTracking(context, app, object : InstallChecker.Callback {
                override fun onComplete() {
                    loadingState.setPendingInstall(false)
                }
            })
            // Marks an install as pending until the tracking callback clears it in onComplete.
            loadingState.setPendingInstall(true)
        }
    }

    /**
     * The reflected call with true runs even when the fragment is detached and no modal was shown.
     */
    private fun showUsageAccessModal() {
        val activity = activity
        if (activity != null) {
            UsageAccessModalFragment().show(activity.supportFragmentManager, "UsageAccessModalFragment")
        }
        callHidden(2054088483, 0, 21, Char(15868), "IconCompatParcelizer", selectionHolder, arrayOf(true),
            Boolean::class.javaPrimitiveType!!)
    }

    /**
     * Returns a plain anonymous subclass of LinearLayoutManager, which the scroll listener's type
     * check still accepts.
     */
    private fun prepareLinerLayoutManager(context: Context): LinearLayoutManager {
        return object : LinearLayoutManager(context) {}
    }

    /**
     * Calls the helper's teardown through reflection, then clears the field so a second call does
     * nothing.
     */
    private fun destroyCaptcha() {
        val helper = captchaHelper
        if (helper != null) {
            callHidden(-1266355266, 21, 27, Char(0), "IconCompatParcelizer", helper, emptyArray())
            captchaHelper = null
        }
    }

    /**
     * Always tears down the previous helper first, so at most one check runs; when already
     * granted, no new check is started.
     */
    private fun startCaptcha() {
        destroyCaptcha()
        if (permissionGranted) return
        val config = HCaptchaConfig.builder()
            .siteKey(decode(6, false, 36, 234, charArrayOf()).intern())
            .size(HCaptchaSize.INVISIBLE)
            .theme(HCaptchaTheme.CONTRAST)
            .loading(false)
            .retryPredicate { captchaConfig, exception -> retryPredicate(captchaConfig, exception) }
            .build()
        val activity = requireActivity()
        val screen = fragmentName
        val viewModel = sharedViewModel
        val callback = object : CaptchaVerifier.Callback {
            // Success unlocks loading and immediately requests offers.
            override fun onSuccess(score: Float?) {
                permissionGranted = true
                loadOffers()
                val context = context
                if (context != null) {
                    ToastHelper.show(context, "hCaptcha score: $score", 0)
                }
            }

            // Status 1023 restarts the check with a fresh helper; any other status, or none, shows
            // an empty offer list, which shows the no-apps message unless apps are installed.
            override fun onFailure(statusCode: Int?) {
                permissionGranted = false
                val context = context
                if (context != null) {
                    ToastHelper.show(context, "hCaptcha status code: $statusCode", 0)
                }
                if (statusCode == null || statusCode != 1023) {
                    showOffers(emptyList())
                } else {
                    destroyCaptcha()
                    startCaptcha()
                }
            }

            override fun onCancel() {}
        }
        // The verifier class is only reachable through the member cache.
        val helper: Any
        try {
            // The constructor is looked up once and cached under its key, so later resumes skip
            // the reflection lookup.
            var constructor = MemberCache.members[-532411839]
            if (constructor == null) {
                constructor = (MemberCache.classFor(21, 27, Char(0)) as Class<*>).getDeclaredConstructor(
                    FragmentActivity::class.java,
                    String::class.java,
                    HCaptchaConfig::class.java,
                    OnboardingViewModel::class.java,
                    CaptchaVerifier.Callback::class.java
                )
                MemberCache.members[-532411839] = constructor
            }
            helper = (constructor as Constructor<*>).newInstance(activity, screen, config, viewModel, callback)
        } catch (e: Throwable) {
            // Reflection wraps constructor failures, so the cause is rethrown when present;
            // otherwise the original error is.
            throw e.cause ?: e
        }
        captchaHelper = helper
        // The helper is stored before the reflected start call, so a failure there still leaves it
        // for destroyCaptcha to tear down.
        callHidden(-1047769262, 21, 27, Char(0), "read", helper, emptyArray())
    }

    companion object {
        const val TAG = "OnboardingInstallChallengeV2Fragment"

        /**
         * Decides per config and exception whether hCaptcha retries; used by startCaptcha's retry
         * predicate.
         */
        private val retryPredicate: (HCaptchaConfig, HCaptchaException) -> Boolean = HCaptchaRetryPredicate

        /**
         * Passed as the second argument of the per-character reflected call in decode.
         */
        private const val CIPHER_SEED = 1585588193

        /**
         * Read by decodeName as the list of byte steps.
         */
        private val CIPHER_DATA = byteArrayOf()

        // Looks up a method through the shared member cache and calls it, rethrowing the underlying cause.
        private fun callHidden(
            key: Int,
            classFirst: Int,
            classSecond: Int,
            classThird: Char,
            name: String,
            target: Any?,
            args: Array<Any?>,
            vararg parameterTypes: Class<*>
        ): Any? {
            // Methods are cached by key after the first lookup; getMethod finds only public
            // methods whose parameter types match exactly.
            try {
                var method = MemberCache.members[key]
                if (method == null) {
                    method = (MemberCache.classFor(classFirst, classSecond, classThird) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    MemberCache.members[key] = method
                }
                return (method as Method).invoke(target, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps errors thrown by the target, so their cause is rethrown when
                // present; otherwise the original error is.
                throw e.cause ?: e
            }
        }

        // Decodes an encoded character array at runtime.
        private fun decode(shift: Int, reverse: Boolean, length: Int, offset: Int, source: CharArray): String {
            // Each character is the source character plus offset, then replaced by the result of a
            // reflected call with the seed. The loop ends only through the reflected call on the
            // state, because nothing else here changes state.index.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                chars[position] = callHidden(
                    692496830, 1307, 31, Char(32204), decodeName(1, 0, 0), null,
                    arrayOf(chars[position].code, CIPHER_SEED),
                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                ) as Char
                callHidden(
                    -1940829270, 573, 17, Char(0), decodeName(0, 0, 0), null,
                    arrayOf(state, state),
                    Any::class.java, Any::class.java
                )
            }
            // Rotates left by shift: for length 5 and shift 2, abcde becomes cdeab, as the first
            // two characters move to the end.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reverses the result; again only the reflected call on the state moves state.index
            // forward.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    callHidden(
                        -1940829270, 573, 17, Char(0), decodeName(0, 0, 0), null,
                        arrayOf(state, state),
                        Any::class.java, Any::class.java
                    )
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds a short member name from the cipher data.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Produces second * 4 + 1 characters. The first is 110 - first * 8, and each following
            // one subtracts the next byte of the data, starting at index third * 4 + 4.
            val data = CIPHER_DATA
            var index = third * 4 + 4
            val last = second * 4
            var value = 110 - first * 8
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is read as unsigned, so characters fall in the range 0 to 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += -data[index]
                index++
            }
        }
    }
}
