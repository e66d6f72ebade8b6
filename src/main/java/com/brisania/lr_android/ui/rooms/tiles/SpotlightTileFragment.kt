/*
 * Shows a spotlight tile that moves one app-install offer through three stages: install, installed
 * (launch the app) and completed (redeem a reward). Points, install progress, visibility and the
 * selected prize come from activity-scoped view models through observers registered in
 * onViewCreated. Each points update or visibility signal recomputes the stage in refreshState,
 * which rewrites the observable fields the layout binds to. Install callbacks update a numeric
 * status and the CTA label, and onResume uses that status to notice an install that finished or
 * was abandoned while the app was in the background. The layout calls onCtaClicked and
 * onSecondaryClicked, whose action depends on the current stage.
 */
package com.brisania.lr_android.ui.rooms.tiles

import a3.DialogButton
import a3.DialogContent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.helpers.AppLauncher
import com.brisania.lr_android.helpers.AppsHelper
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment as InfoDialogFragment
import com.brisania.lr_android.utils.AssetReader
import com.brisania.lr_android.utils.DateHelper
import com.brisania.lr_android.utils.DateParser
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.NavigationHelper
import core.TextStyler
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.lr_android.viewmodels.PointsViewModel
import com.brisania.lr_android.viewmodels.RewardsViewModel
import com.brisania.lr_android.viewmodels.SpotlightViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import o.InstallRedirectController as OfferInstallViewModel
import com.brisania.lr_android.viewmodels.apps.OfferViewModel
import com.brisania.rewarded_play.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brisania.lr_android.ui.signUpIn.BaseFragment
import f4.ButtonClickListener
import f4.InstallStateListener
import f4.InstalledAppCallback
import f4.OfferStatusListener
import f4.SecondaryButtonListener
import f4.TileShownListener
import f4.ViewableInterface
import java.util.Date
import kotlinx.coroutines.launch
import f4.OfferCallback
import o.App as InstalledApp
import o.Offer
import u3.FragmentSpotlightTileBinding

class SpotlightTileFragment : BaseFragment(), OfferCallback,
    TileShownListener,
    InstallStateListener,
    OfferStatusListener,
    ViewableInterface {
    private val spotlightViewModel: SpotlightViewModel by activityViewModels()
    private val offerInstallViewModel: OfferInstallViewModel by activityViewModels()
    private val offerViewModel: OfferViewModel by activityViewModels()
    private val pointsViewModel: PointsViewModel by activityViewModels()
    private val appsViewModel: AppsViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val rewardsViewModel: RewardsViewModel by activityViewModels()

    /**
     * Must be assigned before recordImpression, onCtaClicked's install branch or onTileShown runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var eventTracker: EventTracker
    /**
     * Last progress value from onProgress; onResume treats 1 or 3 as an install still in flight,
     * and onClear and onInstallCancelled reset it to 0.
     */
    private var status = 0
    /**
     * Holds one of the companion stage codes; refreshState normally chooses it, but install
     * callbacks and onResume also set it directly.
     */
    private var state = PARAMOUNT_INSTALL
    /**
     * Public observable fields so the bound layout, which receives this fragment as clickHandler,
     * can read them and update when they change.
     */
    val ctaEnabled = ObservableField<Boolean>(false)
    val titleText = ObservableField<CharSequence>("")
    val headerText = ObservableField<CharSequence>("")
    val imageUrl = ObservableField<String>("")
    val ctaText = ObservableField<String>("")
    val secondaryCtaText = ObservableField<String>("")
    val rewardImageUrl = ObservableField<String>("")
    val completed = ObservableBoolean(false)

    private val packageName = "com.cbs.app"

    private var points = 0
    private var offer: Offer? = null

    /**
     * Looks up the tracked app in the current apps state, using an empty list when there is none;
     * a missing app or an empty bonus list yields false, so only a first bonus marked completed
     * counts.
     */
    private fun isBonusCompleted(): Boolean {
        val app = AppsHelper().findAppByPackage(
            appsViewModel.appsState.value?.installedApps ?: emptyList(),
            packageName
        )
        return app?.appBonuses?.getOrNull(0)?.completed == true
    }

    private fun observeViewModels() {
        // The progress map is keyed by package and holds fractions, so 0.37 becomes the label with
        // 37; a value of 0 or a missing entry leaves the current CTA text alone.
        offerInstallViewModel.installProgress.observe(viewLifecycleOwner) { progressMap ->
            val progress = progressMap.getOrDefault(packageName, 0f)
            if (progress > 0f) {
                val percent = (progress * 100).toInt()
                ctaText.set(getString(R.string.installing_formatted, percent))
            }
        }
        pointsViewModel.pointsLiveData.observe(viewLifecycleOwner) { newPoints ->
            points = newPoints
            refreshState()
        }
        // False values are ignored; each true value calls hide() on the view model and then
        // recomputes the stage.
        spotlightViewModel.visibleLiveData.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                spotlightViewModel.hide()
                refreshState()
            }
        }
        rewardsViewModel.selectedPrizeLiveData.observe(viewLifecycleOwner) { prize ->
            prize?.let { rewardImageUrl.set(it.image) }
        }
    }

    /**
     * Both reminder-dialog buttons call this, so dismissing the dialog either way stores the
     * current time as the snooze timestamp and records an impression.
     */
    private fun recordImpression() {
        spotlightViewModel.setSnoozedAt(DateParser.format(Date()))
        eventTracker.track(
            eventTracker.impressionEvent(),
            screenName()
        )
        mainViewModel.updateTile("spotlight", 2000)
    }

    /**
     * Outside the US the offer becomes null, which later keeps the CTA disabled in
     * updateButtonState. In the US the stored copy under the asset path is removed, the asset file
     * is read and stored again, and its JSON is parsed into an Offer with Gson.
     */
    private fun loadMockOffer() = context?.let {
        offer = if (mainViewModel.countryCode == "US") {
            val mock = SharedPreferencesStorage(it)
            var assetFileJson = ""

            mock.remove("mocks/spotlight_challenge_us.json")

            if (assetFileJson.equals("")) {
                assetFileJson = AssetReader.read(it, "mocks/spotlight_challenge_us.json")
                mock.put("mocks/spotlight_challenge_us.json", assetFileJson)
            }
            val gson = Gson()
            val type = object : TypeToken<Offer>() {}.type
            gson.fromJson<Offer>(assetFileJson, type)
        } else {
            null
        }
    }

    /**
     * Runs once from onViewCreated; later stage refreshes do not recompute whether the CTA is
     * enabled.
     */
    private fun updateButtonState() {
        val hasOffer = offer != null
        val isInstalled = context?.let { AppLauncher.isInstalled(it, packageName) }
        val isCompleted = spotlightViewModel.isCompleted
        val bonusCompleted = isBonusCompleted()
        val apps = AppsHelper().findAppByPackage(
            appsViewModel.appsState.value?.installedApps ?: emptyList(),
            packageName
        )
        // True only when createdAt parses and createdAt plus 7 days is still in the future,
        // meaning the app was added within the last week; an unparsable or missing date gives
        // false.
        val installedRecently = apps?.createdAt?.let { createdAt ->
            DateParser.parse(createdAt)?.let { DateHelper.isAfterNow(DateHelper.add(it, 7, "days")) } ?: false
        } ?: false

        // An app added within the last week whose bonus is not done keeps the CTA disabled; for
        // example, added 3 days ago with the bonus incomplete takes the else branch. Otherwise the
        // CTA is enabled only when an offer exists and the spotlight is not marked completed. A
        // null install check, meaning no context, also falls into the first branch.
        if ((installedRecently != true || bonusCompleted) || isInstalled == null) {
            if (!hasOffer || isCompleted) {
                ctaEnabled.set(false)
                return
            }
            ctaEnabled.set(true)
        } else {
            ctaEnabled.set(false)
        }

    }


    /**
     * The 45000 threshold matches onCtaClicked: 30000 points give a 66% bar and the
     * select-a-new-reward label, while 50000 give 100% and the completed label.
     */
    private fun showCompletedState(points: Int?) {
        completed.set(true)
        context?.let {
            titleText.set(TextStyler.style(getString(R.string.paramount_completed_title), it))
            headerText.set(getString(R.string.paramount_completed_header))
            updateProgress(points = points ?: 0)
            when {
                (points ?: 0) <= 45000 -> ctaText.set(
                    getString(R.string.select_a_new_reward)
                )

                else -> ctaText.set(getString(R.string.paramount_completed_cta))
            }
            secondaryCtaText.set(getString(R.string.keep_my_points_and_skip))
        }
    }

    private fun showInstallState() {
        completed.set(false)
        context?.let {
            titleText.set(getString(R.string.paramount_install_title))
            headerText.set(
                TextStyler.style(getString(R.string.paramount_install_header), it)
            )
            ctaText.set(getString(R.string.paramount_install_cta))
            secondaryCtaText.set(getString(R.string.remind_me_later))
        }
    }

    private fun showInstalledState() {
        completed.set(false)
        context?.let {
            ctaText.set(getString(R.string.paramount_installed_cta))
            titleText.set(getString(R.string.paramount_installed_title))
            headerText.set(getString(R.string.paramount_installed_header))
            secondaryCtaText.set(getString(R.string.remind_me_later))
        }
    }

    /**
     * Status codes: 0 shows the install label, 1 installing, 2 the installed label; any other
     * value leaves the text unchanged.
     */
    private fun updateCta(installStatus: Int) {
        context?.let {
            when (installStatus) {
                0 -> ctaText.set(getString(R.string.paramount_install_cta))
                1 -> ctaText.set(getString(R.string.installing))
                2 -> ctaText.set(getString(R.string.paramount_installed_cta))
            }
        }
    }


    /**
     * Points matter only for the completed stage, where null is treated as 0.
     */
    private fun updateState(points: Int?) {
        imageUrl.set(getString(R.string.paramount_image_url))
        when (state) {
            PARAMOUNT_INSTALL -> showInstallState()
            PARAMOUNT_INSTALLED -> showInstalledState()
            PARAMOUNT_COMPLETED -> showCompletedState(points)
        }
    }

    /**
     * Integer truncation applies: 30000 / 45000 * 100 = 66.67, which becomes 66. This casts the
     * binding, so it needs onCreateView to have run first.
     */
    private fun updateProgress(points: Int) {
        // 45000 points fill the progress bar, capped at 100%
        val p =
            (points / 45000f * 100).toInt().let { e ->
                when {
                    e <= 100 -> e
                    else -> 100
                }
            }
        (binding as FragmentSpotlightTileBinding).progressBar.setProgress(p)
    }

    /**
     * Bonus completion takes precedence over the install check, so an installed app with a
     * finished bonus shows the completed stage. Without a context the stage is kept, but the
     * fields are still rewritten.
     */
    private fun refreshState() {
        context?.let {
            state = when {
                isBonusCompleted() -> PARAMOUNT_COMPLETED
                AppLauncher.isInstalled(it, packageName) -> PARAMOUNT_INSTALLED
                else -> PARAMOUNT_INSTALL
            }
        }
        updateState(points)

    }

    /**
     * This fragment is passed in all four listener roles, so install events come back through the
     * overrides below; the offer may be null when loadMockOffer found none.
     */
    private fun startInstall() =
        context?.let {
            offerInstallViewModel.install(
                it,
                eventTracker,
                offer,
                badgeShown = true,
                listener = this,
                callback = this,
                secondaryCta = this,
                packageChecker = this
            )
        }

    fun onCtaClicked() {
        when (state) {
            PARAMOUNT_INSTALL -> {
                eventTracker.track(
                    eventTracker.installClickEvent(),
                    screenName()
                )
                startInstall()
            }

            // Launches the app only if the apps state already contains it; otherwise the click
            // does nothing, and a failed launch is only logged.
            PARAMOUNT_INSTALLED ->
                context?.let {
                    val app =
                        AppsHelper().findAppByPackage(
                            appsViewModel.appsState.value?.installedApps ?: emptyList(),
                            packageName
                        )
                    app?.let { it1 ->
                        AppLauncher.launch(
                            it,
                            it1,
                            eventTracker,
                            launchCallback = object : AppLauncher.LaunchCallback {
                                override fun onLaunchFailed() {
                                    ErrorLogger.log(this, "$packageName - Launch Failed")
                                }
                            })
                    }
                }

            // At 45000 or fewer points the user is sent to pick a prize. Above that, a default
            // price marks the spotlight completed, disables the CTA and opens redemption;
            // otherwise reward selection opens.
            PARAMOUNT_COMPLETED -> {
                if (points <= 45000) {
                    NavigationHelper.navigate(
                        findNavController(),
                        R.id.action_global_rewardsRoomFragment,
                        "prizes"
                    )
                } else {
                    when {
                        rewardsViewModel.isDefaultPrice -> {
                            spotlightViewModel.setCompleted(true)
                            ctaEnabled.set(false)
                            NavigationHelper.navigate(
                                findNavController(),
                                R.id.action_global_redemptionFragment,
                                "redemption"
                            )
                        }

                        else -> NavigationHelper.navigate(
                            findNavController(),
                            R.id.action_global_onboardingRedemption,
                            "reward_selection"
                        )
                    }
                }
            }
        }

    }

    fun onSecondaryClicked() {
        when (state) {
            // Both install stages show a reminder dialog instead of acting directly; the snooze is
            // recorded only when a dialog button is pressed.
            PARAMOUNT_INSTALL, PARAMOUNT_INSTALLED -> {
                val dialog = InfoDialogFragment()
                dialog.setContent(
                    DialogContent(
                        title = getString(R.string.reminder_set),
                        body = getString(R.string.spotlight_popup_body),
                        buttons = arrayListOf(
                            DialogButton(
                                getString(R.string.i_understand),
                                null,
                                object : ButtonClickListener {
                                    override fun onButtonClick() {
                                        recordImpression()
                                    }
                                })
                        ),
                        secondaryButtonListener = object : SecondaryButtonListener {
                            override fun onSecondaryButtonClick() {
                                recordImpression()
                            }

                        }
                    )
                )
                activity?.let { dialog.show(it.supportFragmentManager, screenName()) }
            }

            // Skipping keeps the points: the spotlight is marked completed, the CTA is disabled
            // and the user goes home.
            PARAMOUNT_COMPLETED -> {
                spotlightViewModel.setCompleted(true)
                ctaEnabled.set(false)
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.action_global_home,
                    "home"
                )
            }
        }


    }

    /**
     * Upserting the installed app lets later lookups, such as the launch in onCtaClicked, find it;
     * the stage is then set directly rather than through refreshState.
     */
    override fun onInstallClicked(offer: Offer) {
        offerInstallViewModel.prepareInstall(
            offer,
            appsViewModel.installedAppsCount,
            object : InstalledAppCallback {
                override fun onInstalled(app: InstalledApp) {
                    appsViewModel.upsertInstalledApp(app)
                    state = PARAMOUNT_INSTALLED
                    updateState(0)
                }
            })
    }

    override fun onStart(offer: Offer) {
    }

    override fun onCompleted(offer: Offer) {
    }

    override fun onClear(offer: Offer?) {
        status = 0
    }

    override fun onProgress(offer: Offer, progress: Int) {
        status = progress
    }

    /**
     * Resets to status 0 so onResume no longer treats an install as pending, and restores the
     * install label.
     */
    override fun onInstallCancelled() {
        status = 0
        updateCta(0)
    }

    override fun onSetCta(offer: Offer, text: String) {
        ctaText.set(text)
    }

    override fun onOfferStatus(offer: Offer, installStatus: Int) {
        updateCta(installStatus)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding in the base class's untyped field, so every later use casts it back to
        // FragmentSpotlightTileBinding.
        binding = FragmentSpotlightTileBinding.inflate(inflater, container, false)
        (binding as FragmentSpotlightTileBinding).apply {
            clickHandler = this@SpotlightTileFragment
            viewableLayout.setViewableInterface(this@SpotlightTileFragment)
            // Adds the underline flag to the existing paint flags with a bitwise or, so the other
            // flags stay set.
            secondaryCtaView.paintFlags = secondaryCtaView.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
        }
        return (binding as FragmentSpotlightTileBinding).root
    }

    /**
     * Runs in lifecycleScope because isPackageInstalling takes the coroutine scope. When an
     * install was in flight (status 1 or 3) and the package is no longer installing, a missing app
     * resets the CTA to the install label and a present app switches to the installed stage.
     */
    override fun onResume() {
        super.onResume()
        context?.let { context ->
            lifecycleScope.launch {
                if ((status == 1) || (status == 3)) {
                    if (!offerViewModel.isPackageInstalling(this, context, packageName)) {
                        if (!AppLauncher.isInstalled(context, packageName)) {
                            status = 0
                            updateCta(status)
                        } else {
                            state = PARAMOUNT_INSTALLED
                            updateState(points = null)
                        }
                    }
                }
            }
        }
    }

    /**
     * The offer must be loaded before updateButtonState reads it. If pointsLiveData already holds
     * a value, LiveData delivers it when the observer is registered, so the first stage is
     * computed right away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMockOffer()
        updateButtonState()
        observeViewModels()
    }

    override fun onTileShown() {
        (binding as FragmentSpotlightTileBinding).viewableLayout.onShown()
        eventTracker.track(
            eventTracker.tileShownEvent(),
            screenName()
        )
        // viewedAt is written only while it is still empty, so it keeps the time of the first
        // view.
        if (spotlightViewModel.viewedAt.isEmpty()){
            val date = DateParser.format(Date())
            spotlightViewModel.setViewedAt(date)
        }
    }

    /**
     * Stage codes stored in state; they are separate from the 0/1/2 install status codes used by
     * updateCta.
     */
    companion object {
        private const val PARAMOUNT_INSTALL = 0
        private const val PARAMOUNT_INSTALLED = 1
        private const val PARAMOUNT_COMPLETED = 2
    }
}
