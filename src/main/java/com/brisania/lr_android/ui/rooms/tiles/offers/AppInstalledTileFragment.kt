/*
 * Shows the detail tile for one installed app tied to an offer, filling data-binding observables
 * and view fields with usage-time progress, in-app purchase progress, points potential, offer age
 * and the activities pager. onCreateView resolves the app from saved state, arguments or the
 * shared selected-app model and hands it to the binding. onViewCreated then captures the current
 * usage step, observes app statuses, logs a view event and calls refreshViews, which rebuilds
 * every section. Child activity tiles call back through the listener interfaces to open the app,
 * complete bonuses or open an activity. A successful completion updates the bonus in place and
 * pushes the app back into the shared selected-app model. releaseViews undoes the pager, mediator,
 * click listener and status-observer hookups made here.
 */
package com.brisania.lr_android.ui.rooms.tiles.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.dialogs.PointsPotentialDialogFragment
import com.brisania.lr_android.ui.dialogs.UninstallAppWarningDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.tiles.AppActivitiesTileFragment
import com.brisania.lr_android.ui.rooms.tiles.AppInstalledAppActivitiesCappedTileFragment
import com.brisania.lr_android.ui.rooms.tiles.CompletedAppActivityTileFragment
import com.brisania.rewarded_play.R
import common.ActivitiesPagerAdapter
import common.ActivityTileListener
import t2.ChallengeState as AppActivities
import com.brisania.lr_android.viewmodels.apps.AppViewModel as AppActivitiesViewModel
import common.AppActivity
import o.BonusAward as AppBonus
import common.AppInstalledTileBinding
import common.AppLogger
import common.AppNavigator
import common.AppStatus
import common.AppStatusViewModel
import common.AppTileListener
import common.BonusFilter
import common.CappedActivities
import core.DateCalculator
import common.DateParser
import common.AppLaunchCallback
import core.DelayedTasks
import common.DialogOption
import common.HtmlStrings
import core.InstalledApp
import common.InstalledAppsViewModel
import com.brisania.lr_android.ui.rooms.binding
import com.brisania.lr_android.ui.rooms.setBinding
import com.brisania.lr_android.ui.rooms.tiles.isOnboarding
import com.brisania.lr_android.ui.rooms.tiles.setActivities
import com.brisania.lr_android.viewmodels.MainViewModel
import common.MessageDialogs
import o.NumberFormatter
import common.OfferBinder
import common.OfferUtils
import com.brisania.lr_android.viewmodels.apps.OffersViewModel
import common.hideOffer
import o.ActivityDetailViewModel as OngoingUsageViewModel
import common.OptionCallback
import o.DialogModel as OptionsDialogData
import common.RateLimiter
import com.brisania.lr_android.viewmodels.apps.AppsViewModel as SelectedAppViewModel
import common.StyledTextBuilder as SpanFormatter
import common.TileActionListener
import common.UsagePermission
import common.UsageRules
import common.uninstallWarningCount
import o.Challenge as UsageStep
import common.UsageTimeHelper
import common.AppUsageViewModel as UsageViewModel
import common.UserStateViewModel
import common.formatOfferTitle
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.ceil
import androidx.core.content.ContextCompat
import o.ObservableFlag
import o.ObservableValue
import androidx.databinding.ObservableInt
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.os.bundleOf

/**
 * The binding reads its public observables through setFragment(this), and the same instance is
 * passed to child tiles as both their app-tile and tile-action listener.
 */
class AppInstalledTileFragment :
    BaseFragment<AppInstalledTileBinding>(),
    AppTileListener,
    TileActionListener,
    ActivityTileListener {
    /**
     * Every view model below is scoped to the host activity, so its state is shared with the other
     * fragments of that activity and outlives this view.
     */
    private val installedAppsViewModel: InstalledAppsViewModel by activityViewModels()

    private val selectedAppViewModel: SelectedAppViewModel by activityViewModels()

    /**
     * Despite its name, this model builds the activity lists, launches the app, completes bonuses
     * and opens single activities.
     */
    private val disclaimer: AppActivitiesViewModel by activityViewModels()

    private val offers: OffersViewModel by activityViewModels()

    private val usage: UsageViewModel by activityViewModels()

    private val action: MainViewModel by activityViewModels()

    private val zones: AppStatusViewModel by activityViewModels()

    private val lifecycleState: UserStateViewModel by activityViewModels()

    /**
     * Supplies the current usage step for the app through currentStep(appState). This is read once
     * into bindingOwner and again for the points shown in the usage section.
     */
    private val loading: OngoingUsageViewModel by activityViewModels()


    /**
     * Kept so that releaseViews can detach it. setupTabs replaces it each time the tabs are
     * attached.
     */
    private var adapterCallback: TabLayoutMediator? = null
    /**
     * Resolved once in loadApp. It stays null when neither the saved id nor the selected-app model
     * yields an app, and most sections then fall back to zero, empty or hidden values.
     */
    private var appState: InstalledApp? = null

    /**
     * Usage step captured in onViewCreated. When it is non-null, usedMinutes and requiredMinutes
     * count only the increment since the step started, and setupButtons skips the "tomorrow" and
     * "done" labels.
     */
    private var bindingOwner: UsageStep? = null


    /**
     * The observables below are bound from the layout. Methods in this class set them, and the
     * layout reacts to each set() call.
     */
    val hasUsagePermission = ObservableFlag(false)
    val usageTitleVisible = ObservableFlag(false)
    val usageTitleEnabled = ObservableFlag(false)
    val usageProgress = ObservableInt(0)
    val usageFooter = ObservableValue("")
    val usageBottomVisible = ObservableFlag(false)
    @JvmField
    val buttonText = ObservableValue("")
    val usageTextPrimary = ObservableValue("")
    val isOlderThanThreeDays = ObservableFlag(false)
    val isOngoingUsageCampaign = ObservableFlag(true)
    val usageAnimating = ObservableFlag(true)
    val usageLoading = ObservableFlag(false)
    val usageFooterIcon = ObservableFlag(false)
    val appTitle = ObservableValue("")
    val iapPointsPossibleText = ObservableValue("")
    val usageHeader = ObservableValue<CharSequence>("")
    val usageSubtitle = ObservableValue<CharSequence>("")
    val iapMaxPointsText = ObservableValue("")
    val iapProgress = ObservableInt(0)
    val usageFooterVisible = ObservableFlag(true)
    val usageFooterEnabled = ObservableFlag(false)
    val usageTextSecondary = ObservableValue("")
    /**
     * Only this class can replace the flag instance. Callers can still flip its value.
     */
    var expiredTitleVisible = ObservableFlag(true)
        private set
    val usageText = ObservableValue("")
    val usageBadge = ObservableFlag(false)
    val usageActionText = ObservableValue("")
    /**
     * Gates setupActivities, which runs both from refreshViews and from the end of
     * showUsageProgress. Whether the second call rebuilds the pager depends on what allow()
     * returns.
     */
    private val usageSelection = RateLimiter()

    /**
     * Result of the last buildActivities call. showUsageProgress reads its active list to pick
     * between the expired states and the completed-usage layout, and nothing changes there while
     * it is null.
     */
    private var activeCheck: AppActivities? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be set before any binding() call below, since those calls read it back.
        setBinding(
                AppInstalledTileBinding.inflate(
                        inflater,
                        container,
                        false
                )
        )
        // Saved state wins over the fragment arguments. Both carry the app id under "bundleAppId".
        loadApp(savedInstanceState ?: arguments)
        binding()?.setOfferUtils(OfferUtils)
        binding()?.setApp(appState)
        binding()?.setFragment(this)

        binding()?.setMainViewModel(action)
        return binding()!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The usage step must be loaded before refreshViews, because the minutes, the activity
        // lists and the button label all depend on bindingOwner.
        loadUsageStep()
        observeAppStatuses()
        logDetailsViewed(appState)
        setupTitle()
        refreshViews()
        // Runs last so that the warning dialog opens over an already filled tile.
        showUninstallWarningIfNeeded()
    }

    override fun onDestroyView() {
        // Detaches the root view from its parent once the view is destroyed.
        super.onDestroyView()
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Rebuilds every section from appState and the shared models. It is public, so it can be
     * called again after the app data changes.
     */
    fun refreshViews() {
        // The pager adapter has to exist before setupTabs, which returns early when the pager has
        // no adapter.
        setupActivities()
        setupTabs() // attaches the tabs to the activities pager
        setupCappedActivities() // updates the capped bonuses layout
        setupButtons() // updates button
        // Header and details are bound only while a context is available. Without one they keep
        // their previous content.
        context?.let {
            OfferBinder.bindHeader(it, appState?.offer, binding()?.offerHeader as View?)
            OfferBinder.bindDetails(
                    appState?.offer,
                    binding()?.offerDetails,
                    resources
            )
        }
        updateUsage() // usage time progress
        setupInAppPurchases() // in-app purchase progress
        setupPurchasePotential() // purchase points potential
        checkOfferAge()
    }

    /**
     * Clears everything this fragment hooked onto the views and the status LiveData, so that no
     * callback outlives the view.
     */
    override fun releaseViews() {
        binding()?.activitiesPager?.adapter = null
        adapterCallback?.detach()
        adapterCallback = null
        binding()?.openAppButton?.setOnClickListener(null)
        binding()?.useButton?.setOnClickListener(null)
        zones.appStatuses().removeObservers(viewLifecycleOwner)
    }

    /**
     * Watches the shared status map and calls selectedAppViewModel.update(true) when this app's
     * entry has status code 6. Any other code is ignored.
     */
    private fun observeAppStatuses() {
        zones.appStatuses().observe(viewLifecycleOwner) {
            // The observer expects a non-null map, and a null emission would throw here.
            val statuses = it!!
            // The key is the app's bundle, falling back to the offer's package name. A missing key
            // yields AppStatus.empty() through getOrDefault.
            val packageName = appState?.bundle ?: appState?.offer?.appDetails?.packageName
            if (statuses.getOrDefault(packageName, AppStatus.empty()).statusCode() == 6) {
                selectedAppViewModel.update(true)
            }
        }
    }

    /**
     * Looks up the id under "bundleAppId" among the installed apps and returns on the first match.
     * Otherwise it takes the currently selected app. If neither gives a value, appState keeps
     * whatever it held before.
     */
    private fun loadApp(bundle: Bundle?) {
        bundle?.let {
            OfferUtils.findInstalledApp(installedAppsViewModel.state().installedApps, it.getString("bundleAppId"))
                    ?.let { offer ->
                        appState = offer
                        return
                    }
        }
        selectedAppViewModel.selectedApp().value?.let { app -> appState = app }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the id from the arguments, so that loadApp finds the same app after the fragment
        // is recreated.
        outState.putString("bundleAppId", arguments?.getString("bundleAppId"))
    }

    /**
     * Fills the in-app purchase footer. For example, 1500 possible and 500 awarded shows 500
     * earned and 1000 left, and the progress is ceil(33.3) = 34.
     */
    private fun setupInAppPurchases() {
        // Apps without in-app purchases only get the footer disabled. Their other purchase fields
        // keep their old values.
        if (!OfferUtils.hasInAppPurchases(appState)) {
            usageFooterEnabled.set(false)
            return
        }

        usageFooterEnabled.set(true)

        val points = appState?.iapPointsPossible ?: 0
        val awarded = appState?.iapPointsAwarded ?: 0

        if (OfferUtils.hasInAppPurchases(appState)) {
            usageFooterVisible.set(true)

            val remaining = points - awarded
            iapPointsPossibleText.set(NumberFormatter.format(points))
            usageHeader.set(
                    context?.let {
                        SpanFormatter.format(
                                getString(
                                        R.string.in_app_purchase_earned_points_text_formatted,
                                        NumberFormatter.format(awarded)
                                ),
                                it
                        )
                    } ?: getString(R.string.in_app_purchase_earned_points_text, NumberFormatter.format(awarded))
            )
            usageSubtitle.set(
                    context?.let {
                        SpanFormatter.format(
                                getString(
                                        R.string.in_app_purchase_left_points_text_formatted,
                                        NumberFormatter.format(remaining)
                                ),
                                it
                        )
                    } ?: getString(R.string.in_app_purchase_left_points_text, NumberFormatter.format(remaining))
            )

            iapProgress.set(
                    if (points == 0) {
                        0
                    } else {
                        ceil(awarded.toFloat() / points * 100).toInt()
                    }
            )
        } else {
            usageFooterVisible.set(false)
            iapMaxPointsText.set(getString(R.string.in_app_purchase_max_points, NumberFormatter.format(awarded)))
        }
    }

    private fun setupPurchasePotential() {
        // In-app purchase offers take the app's possible points, other offers the purchase potential
        val potential = if (OfferUtils.hasInAppPurchases(appState)) {
            appState?.iapPointsPossible ?: 0
        } else {
            appState?.offer?.pointPotential?.purchase ?: 0
        }
        val hasPotential = potential > 0
        // The badge shows only when the potential is above zero. At zero, usageActionText keeps
        // whatever was last set.
        usageBadge.set(hasPotential)
        if (hasPotential) {
            usageActionText.set(NumberFormatter.format(potential))
        }
    }

    private fun updateUsage() {
        showUsageProgress(usedMinutes()) // actual amount of time using the app
    }

    /**
     * Caps progress at the required minutes. For example, with 30 required, 45 used gives progress
     * 30, zero left, the "used for" branch and 100%. With 12 used, it gives 18 minutes left and
     * 40%.
     */
    private fun showUsageProgress(usedMinutes: Long) {
        val required = requiredMinutes()
        val progress = if (usedMinutes > required) required else usedMinutes

        context?.let { context ->
            val conversion = loading.currentStep(appState)?.totalPoints
            val label = UsageTimeHelper.formatUsageTime(
                    context,
                    action.isDeveloper(),
                    action.isOnboarding(),
                    action.userSegment(),
                    required
            )
            val used = UsageTimeHelper.formatTimeLeft(
                    context,
                    action.isDeveloper(),
                    action.isOnboarding(),
                    action.userSegment(),
                    required - progress
            )

            // Time still remains, so the tile shows "use for", the time left and the plain points
            // value.
            if (required - progress > 0) {
                usageTextPrimary.set(getString(R.string.use_for, label))

                binding()?.usageTimeLeftText?.text = HtmlStrings.format(
                        context,
                        R.string.usage_time_left,
                        used
                )

                binding()?.usagePointsText?.text =
                        NumberFormatter.format(conversion ?: appState?.dailyPoints)
            } else {
                // Required time is reached, so the tile shows "used for", zero time left and the
                // points as a plus-prefixed value with no background, in yellow.
                usageTextPrimary.set(getString(R.string.used_for, label))

                binding()?.usageTimeLeftText?.text =
                        HtmlStrings.format(context, R.string.usage_time_left, "0 min")
                binding()?.usagePointsText?.background = null
                binding()?.usagePointsText?.text = getString(
                        R.string.plus_with_number_string_formatted,
                        NumberFormatter.format(conversion ?: appState?.dailyPoints)
                )
                binding()?.usagePointsText?.setTextColor(
                        ContextCompat.getColor(
                                context,
                                R.color.yellow
                        )
                )
            }

            // Day-based progress needs both counts. For example, target 7 with 5 steps leaves 2,
            // which fills the days-left text. With 7 steps the difference is 0, and the completed
            // branch runs.
            val stepCount = appState?.stepCount
            val targetDays = appState?.targetUsageDays

            if (stepCount != null && targetDays != null) {
                val daysNeeded = targetDays - stepCount

                val text = HtmlStrings.format(
                        context,
                        R.string.x_days_of_use_points_left,
                        daysNeeded
                )

                if (targetDays - stepCount <= 0) {
                    binding()?.usageDaysCompletedText?.text = text
                    binding()?.usagePointsEarnedText?.text = getString(R.string.you_got_x_points_from_usage, NumberFormatter.format(appState?.bonusPoints))

                    // Once the days are done, the outcome depends on the last activities result.
                    // No active activities without in-app purchases, or no active activities at
                    // all, shows the expired overlay and disables the use button. Remaining
                    // activities show the completed-usage layout.
                    activeCheck?.let {
                        if (it.active.isEmpty() && !OfferUtils.hasInAppPurchases(appState)) {
                            usageFooterIcon.set(true)
                            usageAnimating.set(false)
                            usageLoading.set(false)

                            binding()?.useButton?.isEnabled = false
                            binding()?.expiredOverlay?.visibility = View.VISIBLE

                            usageTextSecondary.set(getString(R.string.expiration_dialog_usage_and_activities_in_app_purchases_expired_title))
                            expiredTitleVisible.set(true)
                            usageText.set(getString(R.string.expiration_dialog_usage_and_activities_in_app_purchases_expired_body))
                        } else if (it.active.isEmpty()) {
                            usageFooterIcon.set(true)
                            usageAnimating.set(false)
                            usageLoading.set(false)

                            binding()?.expiredBanner?.visibility = View.VISIBLE
                            binding()?.useButton?.isEnabled = false
                            binding()?.expiredOverlay?.visibility = View.VISIBLE

                            usageTextSecondary.set(getString(R.string.expiration_dialog_usage_and_activities_expired_title))
                            expiredTitleVisible.set(true)
                            usageText.set(getString(R.string.expiration_dialog_usage_and_activities_expired_body))
                        } else {
                            usageFooterIcon.set(false)
                            usageAnimating.set(false)
                            // Marks loading rather than expired while activities remain active.
                            usageLoading.set(true)
                            binding()?.usageCompletedLayout?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    usageAnimating.set(true)
                    usageLoading.set(false)
                    usageFooterIcon.set(false)
                    binding()?.usageDaysLeftText?.text = text
                }
            } else {
                usageAnimating.set(true)
                usageLoading.set(false)
                usageFooterIcon.set(false)
            }
        }

        // Percent of required time used. For example, 12 of 30 gives 40. The value is truncated,
        // not rounded.
        usageProgress.set(((progress.toFloat() / required) * 100).toInt())
        setupDeveloperInfo()
        // Rebuilds the activities, so the pager reflects the minutes computed just above whenever
        // the rate limiter allows it.
        setupActivities()
    }

    /**
     * Runs when the active activities tile reports expiry through setOnExpiredListener. It shows
     * the banner with a body text and no title.
     */
    private fun showActivitiesExpired() {
        usageTextSecondary.set("")
        expiredTitleVisible.set(false)
        usageText.set(getString(R.string.your_activities_have_expired))
        binding()?.expiredBanner?.visibility = View.VISIBLE
    }

    /**
     * Visible only to developers. The footer ends up showing the app's total usage, the
     * per-package usage from the usage model, the total used minutes and the result of
     * wasOpenedToday as text.
     */
    private fun setupDeveloperInfo() {
        val isPermitted = action.isDeveloper()
        usageBottomVisible.set(isPermitted)
        if (isPermitted) {
            val text = getString(R.string.dev_collecting_data)
            usageFooter.set(text)
            val now = lifecycleState.userState()
            val launchDate = UsageRules.wasOpenedToday(appState, now)
            context?.let {
                usageFooter.set(text)
                val id = appState?.bundle ?: appState?.offer?.appDetails?.packageName
                // Without a bundle or package name the per-package value falls back to 0.
                val averageTime = if (id != null) usage.usageForPackage(id) else 0L
                usageFooter.set(
                        getString(
                                R.string.dev_message_usage_time,
                                appState?.totalUsage ?: 0L,
                                averageTime,
                                totalUsedMinutes(),
                                launchDate.toString()
                        )
                )
            }
        }
    }

    /**
     * Logs a view event with the offer id and display title, under the key "k1". The label of the
     * current navigation destination goes in as its own argument, and it becomes the text "null"
     * when there is no back stack entry.
     */
    private fun logDetailsViewed(app: InstalledApp?) {
        app?.offer?.let { offer ->
            hashMapOf<String, Any?>().apply {
                put("id", offer.id)
                put("k1", offer.displayTitle)
            }.let { map ->
                val categories =
                        NavHostFragment.findNavController(this).currentBackStackEntry
                action.logEvent(
                        "installed_app_details_viewed",
                        categories?.destination?.label.toString(),
                        map
                )
            }
        }
    }

    private fun setupTitle() {
        // Title falls back from displayTitle to title to an empty string.
        appTitle.set(formatOfferTitle(appState?.offer?.displayTitle ?: appState?.offer?.title ?: ""))
        isOngoingUsageCampaign.set(appState?.campaignType == "ongoing_usage")
    }

    /**
     * Returns when the pager is missing or has no adapter. Otherwise it builds a fresh mediator
     * that labels the first tab with the activities text and the second with the completed text,
     * both uppercased.
     */
    private fun setupTabs() {
        (binding()?.activitiesPager ?: return).adapter ?: return

        val dateTextView = binding()?.activitiesTabs ?: return
        val decelerateInterpolator = binding()?.activitiesPager ?: return

        adapterCallback = TabLayoutMediator(dateTextView, decelerateInterpolator) { tab, position ->
            when (position) {
                0 -> tab.setText(getString(R.string.activities).uppercase(Locale.ROOT))
                1 -> tab.setText(getString(R.string.completed).uppercase(Locale.ROOT))
            }
        }
        // attach() links the tabs to the pager's current adapter. releaseViews detaches it.
        adapterCallback?.attach()
    }

    /**
     * Sets the flag when now is past createdAt plus 3 days. A created time of the 1st at 10:00
     * turns it on after the 4th at 10:00. A missing or unparsable date leaves the flag unchanged.
     */
    private fun checkOfferAge() {
        val createdAt = appState?.createdAt ?: return
        val dateTime = DateParser.parse(createdAt, DateTimeFormatter.ISO_ZONED_DATE_TIME) ?: return
        isOlderThanThreeDays.set(
                ZonedDateTime.now().isAfter(
                        DateCalculator.add(
                                dateTime,
                                3,
                                "days"
                        )
                )
        )
    }

    private fun showUninstallWarningIfNeeded() {
        // The warning dialog shows only while the count read from the main model is 0.
        if (action.uninstallWarningCount() == 0) {
            activity?.also {
                UninstallAppWarningDialogFragment().show(
                        it.supportFragmentManager,
                        UninstallAppWarningDialogFragment::class.simpleName
                )
            }
        }
    }

    /**
     * Hide App Button
     * A button that allows user to hide an app.
     */
    fun onHideClicked() {
        // Hiding is allowed once OfferUtils.canHideOffer agrees or 30 days have passed since
        // createdAt. Otherwise an info dialog explains why it is not yet possible. If createdAt is
        // missing or unparsable, nothing is shown at all.
        context?.let { c ->
            appState?.createdAt
                    ?.let { created ->
                        DateParser.parse(
                                created,
                                DateTimeFormatter.ISO_ZONED_DATE_TIME
                        )
                    }
                    ?.let { date ->
                        val isThirtyDaysSinceCreatedAt = ZonedDateTime.now()
                                .isAfter(
                                        DateCalculator.add(
                                                date,
                                                30,
                                                "days"
                                        )
                                )

                        if (OfferUtils.canHideOffer(appState) || isThirtyDaysSinceCreatedAt) {
                            val offerHideAlertDialogNoButton =
                                    DialogOption(
                                            getString(R.string.no),
                                            R.color.grey,
                                            object : OptionCallback {
                                                // The "no" option has an empty callback.
                                                override fun onSelected() {
                                                }
                                            }
                                    )
                            val offerHideAlertDialogYesButton =
                                    DialogOption(
                                            getString(R.string.yes),
                                            onClick = object : OptionCallback {
                                                override fun onSelected() {
                                                    // Reads appState at click time and hides only while
                                                    // the fragment is still added. The removal is then
                                                    // tracked with the reason "hidden_by_user".
                                                    val store = appState ?: return
                                                    store.offer?.let { offer ->
                                                        if (isAdded) {
                                                            offers.hideOffer(offer)
                                                            zones.also { it.trackOfferRemoved(offer, "hidden_by_user") }
                                                        }
                                                    }
                                                }
                                            }
                                    )
                            val dialogData =
                                    OptionsDialogData(
                                            getString(R.string.are_you_sure),
                                            getString(R.string.offer_hide_alert_dialog_message),
                                            buttons = listOf(
                                                    offerHideAlertDialogNoButton,
                                                    offerHideAlertDialogYesButton
                                            )
                                    )
                            // The confirmation dialog uses the activity's fragment manager, so it
                            // is not owned by this fragment.
                            OptionsDialogFragment().withData(dialogData)
                                    .show(
                                            requireActivity().supportFragmentManager,
                                            "Hide Button Dialog"
                                    )
                        } else {
                            MessageDialogs.showInfo(
                                    c,
                                    R.string.cant_hide_yet,
                                    R.string.use_app_three_times_before_hiding
                            )
                        }
                    }
        }
    }

    /**
     * Called only from onViewCreated, so a step that starts later is not seen until the view is
     * created again.
     */
    private fun loadUsageStep() {
        this.bindingOwner =
            loading.currentStep(appState)
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked on every resume, so a change made while the screen was in the
        // background shows up on return.
        checkUsagePermission()
    }

    /**
     * Picks the button label in order of precedence. An unlockable ongoing-usage bonus that is not
     * yet unlocked shows its title. Without a postback, done for today and no usage step, it shows
     * "use again tomorrow". Completed without a postback and no step overrides both with "done for
     * today".
     */
    private fun setupButtons() {
        var use = getString(R.string.use_it_now)

        val isDone =
            appState?.completedAt != null && appState != null && appState?.hasPostback == false
        val bonus = findOngoingUsageBonus()

        // The `!!` is reached only after the non-null check on appBonuses just before it.
        val isOngoingUsageUnlock: Boolean =
            appState?.appBonuses != null && appState!!.appBonuses!!.size > 0 && appState?.hasPostback == true

        val isUsageStart = bindingOwner != null

        if (isOngoingUsageUnlock && bonus != null && appState != null && appState?.ongoingUsageUnlocked == false) {
            use = bonus.title ?: getString(R.string.use_it_now)
        } else if (appState?.hasPostback == false && UsageRules.isDoneForToday(appState, lifecycleState.userState()) && !isUsageStart) {
            use = getString(R.string.use_again_tomorrow)
        }

        if (isDone && !isUsageStart) {
            use = getString(R.string.done_for_today)
        }

        buttonText.set(use)

        // Both buttons route to the same launch path.
        binding()?.useButton?.setOnClickListener { onUseAppClicked() }
        binding()?.openAppButton?.setOnClickListener { onUseAppClicked() }
    }

    /**
     * Takes the first bonus flagged to unlock ongoing usage. A null flag counts as not flagged.
     */
    private fun findOngoingUsageBonus(): AppBonus? {
        return (appState?.appBonuses ?: emptyList())
            .firstOrNull { it.unlocksOngoingUsage == true }
    }

    /**
     * Runs only when hasPostback is null or true and the rate limiter allows it. It builds the
     * pager pages from the app's bonuses, filtered to in-app purchase bonuses for in-app purchase
     * apps.
     */
    private fun setupActivities() {
        val hasPostBack = appState?.hasPostback
        if (hasPostBack == null || hasPostBack) {
            val now = 1000L
            if (usageSelection.allow(now)) {
                val useAppContent = mutableListOf<Fragment>()

                val isIapLayout = OfferUtils.hasInAppPurchases(appState)
                val bonus = if (isIapLayout) {
                    BonusFilter.inAppPurchaseBonuses(appState?.appBonuses)
                } else {
                    appState?.appBonuses
                }
                // An empty list hides the title and keeps the existing adapter. A null list still
                // goes on to build activities.
                if (bonus != null && bonus.isEmpty()) {
                    usageTitleVisible.set(false)
                    return
                }

                usageTitleVisible.set(true)

                val installedApps = installedAppsViewModel.installedAppsData().value?.installedApps ?: arrayListOf()
                val homeVisible = UsageRules.isDoneForToday(appState, lifecycleState.userState())

                // The result also feeds showUsageProgress's expired checks. The minutes and
                // current step passed here follow the same incremental rule as the usage section.
                activeCheck = disclaimer.buildActivities(
                    bonus,
                    appState,
                    homeVisible,
                    installedApps,
                    usedMinutes(),
                    requiredMinutes(),
                    loading.currentStep(appState)
                )

                // Active activities come first and completed ones second, with a page only for a
                // non-empty list. The pager can therefore hold zero, one or two pages.
                activeCheck?.let {
                    if (it.active.isNotEmpty()) {
                        useAppContent.add(createActivitiesFragment(it.active))
                    }
                    if (it.completed.isNotEmpty()) {
                        useAppContent.add(createCompletedFragment(it.completed))
                    }
                }

                // A new adapter replaces the previous one on each rebuild.
                val adapter =
                    ActivitiesPagerAdapter(useAppContent, this)
                binding()?.activitiesPager?.adapter = adapter
            }
        }
    }

    /**
     * Uses the same postback gate as setupActivities. It swaps the capped-bonus child tile into
     * its container only while the fragment is added. When no bonuses are capped, the title is
     * disabled but a previously added child stays.
     */
    private fun setupCappedActivities() {
        val hasPostBack = appState?.hasPostback
        if (hasPostBack == null || hasPostBack) {
            val capped = CappedActivities.cappedBonuses(appState)
            usageTitleEnabled.set(capped.isNotEmpty())

            if (capped.isNotEmpty()) {
                val activities = CappedActivities.toActivities(capped, appState)

                val fragment = AppInstalledAppActivitiesCappedTileFragment().apply {
                    arguments = bundleOf(
                        "bundleApp" to appState,
                        "bundleAppActivities" to activities,
                        "bundleShowIcon" to false
                    )
                }

                if (isAdded) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.app_installed_app_activities_capped, fragment, "AppInstalledAppActivitiesCappedTileFragment")
                        .commit()
                }
            }
        }
    }

    /**
     * The active tile gets the developer flag and an expiry callback that leads to
     * showActivitiesExpired.
     */
    private fun createActivitiesFragment(activities: List<AppActivity>): Fragment {
        val isOnboarding = action.isOnboarding()
        val fragment = AppActivitiesTileFragment().apply {
            arguments = bundleOf(
                "bundleApp" to appState,
                "bundleIsOnboarding" to isOnboarding,
                "isDeveloper" to action.isDeveloper()
            )
            setListeners(this@AppInstalledTileFragment, this@AppInstalledTileFragment)
            setOnExpiredListener { showActivitiesExpired() }
            setActivities(activities)
        }
        return fragment
    }

    /**
     * The completed tile gets no developer flag and no expiry callback.
     */
    private fun createCompletedFragment(activities: List<AppActivity>): Fragment {
        val isOnboarding = action.isOnboarding()
        val fragment = CompletedAppActivityTileFragment().apply {
            arguments = bundleOf(
                "bundleApp" to appState,
                "bundleIsOnboarding" to isOnboarding
            )
            setListeners(this@AppInstalledTileFragment, this@AppInstalledTileFragment)
            setActivities(activities)
        }
        return fragment
    }

    fun onUseAppClicked() {
        // Does nothing while no app is resolved.
        val store = appState ?: return
        openApp(store)
    }

    /**
     * Launches through the shared model with the developer, onboarding, segment and user-state
     * values. If the app is gone, the callback reloads the installed-app details and shows a
     * message. A successful launch needs no handling here.
     */
    private fun openApp(app: InstalledApp) {
        val context = context ?: return

        val isOnboarding = lifecycleState.userState()
        if (isAdded) {
            disclaimer.launchApp(
                    context,
                    app,
                    action.isDeveloper(),
                    action.isOnboarding(),
                    action.userSegment(),
                    isOnboarding,
                    object :
                            AppLaunchCallback {
                        override fun onAppNotInstalled(installedApp: InstalledApp) {
                            installedAppsViewModel.loadUserAppsDetails(context, null)
                            MessageDialogs.showWithListener(
                                    context,
                                    R.string.uh_oh,
                                    R.string.uninstall_dialog_message,
                                    object : MessageDialogs.Listener {
                                        override fun onClosed() {
                                        }
                                    }
                            )
                        }

                        override fun onAppLaunched(installedApp: InstalledApp) = Unit
                    }
            )
        }
    }

    /**
     * Mirrors the usage permission state into the bound flag.
     */
    private fun checkUsagePermission() {
        val context = context ?: return
        UsagePermission.isGranted(context).let { hasUsagePermission.set(it) }
    }

    /**
     * Types 0 to 4 each open the points-potential dialog with their own title and text, all under
     * one tag. Any other type is ignored.
     */
    override fun onPointsPotentialClicked(type: Int) {
        activity?.also {
            when (type) {
                0 -> PointsPotentialDialogFragment(
                        R.string.install,
                        R.string.point_potential_install_text,
                        type
                ).show(it.supportFragmentManager, "PointsPotentialDialogFragment")

                1 -> PointsPotentialDialogFragment(
                        R.string.goals,
                        R.string.point_potential_goals_text,
                        type
                ).show(it.supportFragmentManager, "PointsPotentialDialogFragment")

                2 -> PointsPotentialDialogFragment(
                        R.string.watch_ads,
                        R.string.point_potential_ads,
                        type
                ).show(it.supportFragmentManager, "PointsPotentialDialogFragment")

                3 -> PointsPotentialDialogFragment(
                        R.string.purchases,
                        R.string.point_potential_purchases_text,
                        type
                ).show(it.supportFragmentManager, "PointsPotentialDialogFragment")

                4 -> PointsPotentialDialogFragment(
                        R.string.use_time,
                        R.string.point_potential_use_time_text,
                        type
                ).show(it.supportFragmentManager, "PointsPotentialDialogFragment")
            }
        }
    }

    /**
     * With a usage step, counts only the minutes since the step started. For example, 95 minutes
     * since the reference point and a startUsage of 80 gives 15, and a null startUsage counts as
     * 0. Without a step, it returns the app's total usage time.
     */
    private fun usedMinutes(): Long {
        val bindingOwner = bindingOwner
        return if (bindingOwner != null) {
            val now = usage.usageSince(appState, lifecycleState.userState(), true)
            val last = bindingOwner.startUsage ?: 0
            now - last
        } else {
            usage.usageTime(appState)
        }
    }

    /**
     * Always the total, whether or not a step exists. It is used only in the developer footer.
     */
    private fun totalUsedMinutes(): Long = usage.usageTime(appState)

    /**
     * A step with incrementalUsage sets the target directly. Otherwise the helper derives it from
     * the developer, onboarding and segment values.
     */
    private fun requiredMinutes(): Long {
        val bindingOwner = bindingOwner
        val created = bindingOwner?.incrementalUsage
        return if (bindingOwner != null && created != null) {
            created.toLong()
        } else {
            UsageTimeHelper.requiredUsageMinutes(
                    action.isDeveloper(),
                    action.isOnboarding(),
                    action.userSegment()
            ).toLong()
        }
    }

    override fun onOpenApp(object_id: String) {
        // An id that matches no installed app is ignored.
        val offer = installedAppsViewModel.findInstalledApp(object_id)
        offer?.let {
            openApp(it)
        }
    }

    override fun onActivityCompleted(activity: AppActivity) {
        // The activity's Guid becomes the id sent to completeBonus.
        completeBonus(activity.Guid)
    }

    /**
     * With no bonus list, an error dialog shows. A missing app id or activity id returns silently.
     * Otherwise it sends the app id and activity id to the shared model. On success the bonus is
     * marked locally, and the installed-app details are reloaded 10000 ms later. A failure is only
     * logged.
     */
    private fun completeBonus(bonusActivityIdString: String?) {
        val bonuses = appState?.appBonuses
        if (bonuses == null) {
            context?.let { c ->
                MessageDialogs.showInfo(
                        c,
                        R.string.something_went_wrong,
                        R.string.bonus_missing_dialog_message
                )
            }
            return
        }

        val bundle = appState?.id ?: return
        val activityID = bonusActivityIdString ?: return
        context?.let {
            disclaimer.completeBonus(
                    it,
                    bundle,
                    activityID,
                    object :
                            AppActivitiesViewModel.BonusCompletionListener {
                        override fun onSuccess() {
                            // Context is read again at callback time, so a detached fragment skips
                            // both the local update and the reload.
                            context?.let {
                                markBonusCompleted(
                                        activityID,
                                        appState
                                )
                                DelayedTasks.schedule(
                                        { installedAppsViewModel.loadUserAppsDetails(it, null) },
                                        10000L
                                )
                            }
                        }

                        override fun onFailure() {
                            AppLogger.log(
                                    this,
                                    "Bonus Completion Failed"
                            )
                        }
                    }
            )
        }
    }

    /**
     * Finds the first bonus whose offerBonusId as text equals the id, then raises its totalCount
     * by one (a null count stays null) and marks it completed in place. The app is pushed to the
     * selected-app model even when nothing matches.
     */
    private fun markBonusCompleted(bonusActivityIdString: String, app: InstalledApp?) {
        app?.appBonuses?.let { bonusActivities ->
            bonusActivities.find { bonusActivity ->
                bonusActivity.offerBonusId.toString() == bonusActivityIdString
            }?.apply {
                this.totalCount = this.totalCount?.plus(1)
                this.completed = true
            }
        }
        selectedAppViewModel.update(app = app)
    }

    override fun onActivityClicked(activity: AppActivity) {
        disclaimer.openActivity(appState, activity)
    }


    override fun onBonusCompleted(bundle: String) {
        // The received string goes through unchanged as the activity id.
        completeBonus(bundle)
    }

    fun onMoreAppsClicked() {
        AppNavigator.navigate(
            NavHostFragment.findNavController(this),
            "more_apps"
        )
    }

    companion object

    fun onUsageExpired() {
        // Same three flags as the expired branches of showUsageProgress: stop the animation, clear
        // loading and show the footer icon.
        usageAnimating.set(false)
        usageLoading.set(false)
        usageFooterIcon.set(true)
    }

    fun onActivitiesExpired() {
        // Sets the same flags as onUsageExpired, so both expiry paths look the same on the tile.
        usageAnimating.set(false)
        usageLoading.set(false)
        usageFooterIcon.set(true)
    }
}
