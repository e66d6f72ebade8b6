/*
 * Shows an onboarding step with a horizontal carousel of app-install offers and a list of
 * installed apps, and loads offers only after an invisible hCaptcha check succeeds. Each onResume
 * starts a verifier; its success callback sets needPermission and calls refreshOffers, which asks
 * the challenge view model for offers. The offers observer logs impressions, drops installed
 * packages and fills the adapter or sets an empty-state title. Installed-state changes reload
 * offers when the app count changes, and progress updates reach tiles by offer id. Scrolling
 * reports each visible offer once, and releaseViews detaches adapters, listeners, observers and
 * the verifier.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.dialogs.OfferDetailsDialogFragment
import com.brisania.rewarded_play.R
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaException
import com.hcaptcha.sdk.HCaptchaSize
import com.hcaptcha.sdk.HCaptchaTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.AppInstallViewModel
import o.AppLimitChecker
import androidx.core.os.bundleOf
import o.CaptchaVerification
import o.Offer as ChallengeOffer
import o.ChallengeStepTileAdapter
import o.OfferChallengeViewModel as ChallengeViewModel
import o.ClassLocator
import common.ToastHelper as DebugToast
import common.FragmentOnboardingInstallChallengeBinding
import o.InstalledAppsViewModel
import o.currentInstalledState
import o.installedState
import o.App as InstalledOffer
import o.InstalledOfferClickListener
import o.InstalledOffersAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper
import o.ObservableFlag
import o.ObservableValue
import o.OfferClickListener
import o.OfferFilter
import o.OfferImpressionLogger
import o.OfferLists
import o.OfferProgressViewModel
import o.OfferSelectionViewModel
import o.OfferTileListener
import o.OfferTrackingViewModel as OfferViewModel
import o.OnboardingStepHost
import o.PackageTrackingProvider
import o.PackageUtils
import o.ObservableHolder
import o.PlaceholderAdapter
import o.RoomNavigationViewModel
import o.VersionChecker
import o.startLoading
import o.stopLoading

/**
 * The fragment implements the adapters' callback interfaces itself, so ChallengeStepTileAdapter
 * receives this same instance for all three of its listener arguments.
 */
class OnboardingInstallChallengeFragment :
    OnboardingBaseFragment<FragmentOnboardingInstallChallengeBinding>(),
    OfferClickListener,
    InstalledOfferClickListener,
    OnboardingStepHost,
    OfferTileListener,
    PackageTrackingProvider {

    /**
     * Every view model here is activity-scoped, so its state outlives this fragment's view and is
     * shared with other screens in the same activity.
     */
    private val offerViewModel: OfferViewModel by activityViewModels()
    private val challengeViewModel: ChallengeViewModel by activityViewModels()
    private val inviteViewModel: OfferSelectionViewModel by activityViewModels()
    private val rewardViewModel: InstalledAppsViewModel by activityViewModels()
    private val walletViewModel: OfferProgressViewModel by activityViewModels()
    private val uninstallMessageTileViewModel: AppInstallViewModel by activityViewModels()
    private val roomNavigationViewModel: RoomNavigationViewModel by activityViewModels()

    /**
     * Set to true by showChallengeOffers when the filtered offer list is empty, so the layout can
     * switch to the empty-state title.
     */
    val shouldShowChallenge = ObservableFlag(false)
    /**
     * Set only for an empty list, to either the apps-limit text or the no-apps text.
     */
    val challengeStepTitle = ObservableValue("")
    // Read by the layout's binding (common.FragmentOnboardingInstallChallengeBindingImpl).
    val description = ObservableHolder<CharSequence>()
    val contentVisible = ObservableFlag(false)
    val listVisible = ObservableFlag(false)
    val buttonText = ObservableHolder<CharSequence>()
    /**
     * Becomes true only when the captcha succeeds. While true, refreshOffers loads offers and
     * startCaptcha returns without starting a verifier, so a passed check is not repeated on later
     * resumes.
     */
    private var needPermission = false
    private var hasScrolled = false
    /**
     * Holds the unfiltered list last received from the view model; the view tracking in
     * iconLoaderScroll looks offers up in it by position.
     */
    private var challengeSeries: List<ChallengeOffer>? = null
    private var challengeStepTileAdapter: ChallengeStepTileAdapter? = null
    /**
     * Installed-app count from the last state. Because it starts at 0, a first state with apps
     * triggers a reload, while a first state with no apps does not.
     */
    private var lastLoaded = 0
    /**
     * The current verifier instance, or null when none is running.
     */
    private var captchaVerifier: Any? = null
    /**
     * Ids already reported as viewed. Nothing clears it, so each id is reported at most once per
     * fragment instance.
     */
    private var trackedOfferIds = ArrayList<String>()

    companion object {
        const val TAG = "OnboardingInstallChallengeFragment"

        /**
         * The binding reads the title through this member, whose target the code keeps encoded
         * (hidden strings): declared with the signature its caller uses, decoding nothing.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? =
            throw UnsupportedOperationException("hidden string not decoded")

        // hCaptcha retries only on SESSION_TIMEOUT. Every other error reaches the listener's
        // onFailure.
        private val captchaRetryPredicate: (HCaptchaConfig, HCaptchaException) -> Boolean = { _, exception ->
            exception.hCaptchaError == HCaptchaError.SESSION_TIMEOUT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingInstallChallengeBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions read the observable fields declared above.
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created before the observers are registered, because they reach it
        // through a nullable reference and would skip their updates if it were still null.
        setupRecyclerView()
        setupChallengeTile()
        addScrollListener()
    }

    override fun releaseViews() {
        binding?.loadingView?.stopLoading()
        challengeStepTileAdapter = null
        releaseCaptcha()
        binding?.challengeList?.adapter = null
        binding?.challengeList?.removeOnScrollListener(onScrollListener)
        challengeViewModel.offers().removeObservers(viewLifecycleOwner)
        rewardViewModel.installedState().removeObservers(viewLifecycleOwner)
        walletViewModel.offerProgress().removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. startCaptcha first releases any previous verifier.
        startCaptcha()
    }

    private fun setupChallengeTile() {
        challengeViewModel.offers().observe(viewLifecycleOwner) { uninstalledOfferList ->
            if (uninstalledOfferList != null) {
                challengeSeries = uninstalledOfferList
                context?.let {
                    OfferImpressionLogger.logImpressions(
                        it,
                        "OnboardingInstallChallengeFragment",
                        offerViewModel.trackingId(),
                        "onboarding_carousel_main",
                        uninstalledOfferList
                    )
                }
                // Installed packages are removed before display. If nothing is left,
                // showChallengeOffers shows an empty-state title instead of tiles.
                showChallengeOffers(OfferFilter.filterUninstalled(context, uninstalledOfferList))
            }
        }
        rewardViewModel.installedState().observe(viewLifecycleOwner) { installedState ->
            if (installedState != null) {
                // For example, with lastLoaded 0 and three installed apps, offers reload and
                // lastLoaded becomes 3. A later state that still has three apps only rebuilds the
                // installed list.
                if (lastLoaded != installedState.installedApps.orEmpty().size) {
                    lastLoaded = installedState.installedApps.orEmpty().size
                    refreshOffers()
                }
                // The installed list gets a new adapter on every non-null state, even when the
                // count is unchanged.
                showInstalledApps(installedState.installedApps.orEmpty())
            }
        }
        walletViewModel.offerProgress().observe(viewLifecycleOwner) { pendingUninstallOffers ->
            for (uninstallConfirmed in pendingUninstallOffers.values) {
                val progress = uninstallConfirmed.progress()
                challengeStepTileAdapter?.updateProgress(uninstallConfirmed.offerId(), progress)
            }
        }
    }

    private fun setupRecyclerView() {
        showPlaceholders()
        val context = context ?: return

        challengeStepTileAdapter = ChallengeStepTileAdapter(this, this, this)
        binding?.challengeList?.layoutManager = prepareLinerLayoutManager(context)
        binding?.challengeList?.adapter = challengeStepTileAdapter
        // Change animations are turned off so that progress updates replace a tile's content
        // without a change animation.
        binding?.challengeList?.setHasFixedSize(true)
        binding?.challengeList?.setItemViewCacheSize(16)
        (binding?.challengeList?.itemAnimator as SimpleItemAnimator?)?.setSupportsChangeAnimations(false)
    }

    private fun showPlaceholders() {
        val context = context ?: return
        // From version 8.15 on, the placeholder adapter gets 2.2f and 1; older versions get 3.5f
        // and 2. Both cases use 10 items.
        val pair = if (VersionChecker.meetsVersion(offerViewModel.appVersion(), "8.15")) {
            2.2f to 1
        } else {
            3.5f to 2
        }
        val placeholderAdapter = PlaceholderAdapter(context, 10, pair.first, pair.second)
        binding?.placeholderList?.adapter = placeholderAdapter
        binding?.loadingView?.startLoading()
    }

    override fun refreshOffers() {
        // When the limit is reached, the method returns before placeholders are shown, so the
        // current content stays on screen.
        if (AppLimitChecker.isLimitReached(rewardViewModel.currentInstalledState().installedApps.orEmpty())) return

        showPlaceholders()

        val context = context ?: return
        // Until the captcha passes, nothing is loaded and the placeholders keep animating.
        // onSuccess calls this method again once needPermission is true.
        if (needPermission) {
            // A missing selection key becomes an empty string.
            val displayHeight = onboardingData?.activityContext?.selectionKey ?: ""
            challengeViewModel.loadOffers(
                context,
                displayHeight,
                "onboarding_carousel_main",
                16
            )
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // This also runs after every completed layout, through the layout manager below,
                // so offers that are visible without any scrolling still get tracked.
                iconLoaderScroll(layoutManager)
                if (dx != 0) {
                    hasScrolled = true
                }
            }
        }
    }

    private fun addScrollListener() {
        binding?.challengeList?.addOnScrollListener(onScrollListener)
    }

    private fun iconLoaderScroll(layoutManager: LinearLayoutManager) {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // Both positions are NO_POSITION while the list has no visible items, so nothing is
        // tracked.
        if (firstVisiblePosition != RecyclerView.NO_POSITION && lastVisiblePosition != RecyclerView.NO_POSITION) {
            challengeSeries?.let { offers ->
                lifecycleScope.launch(Dispatchers.Default) {
                    // Reports each offer in the visible range once.
                    for (position in firstVisiblePosition..lastVisiblePosition) {
                        // Positions beyond the stored list are skipped and are not treated as
                        // errors.
                        val offer = offers.getOrNull(position) ?: continue
                        val offerId = offer.id ?: continue
                        // The check and the add are one step, as scroll events run these on several threads.
                        if (synchronized(trackedOfferIds) { !trackedOfferIds.contains(offerId) && trackedOfferIds.add(offerId) }) {
                            trackOfferViewed(position, offerId)
                        }
                    }
                }
            }
        }
    }

    private fun trackOfferViewed(position: Int, offerId: String) {
        val params = HashMap<String, Any>()
        params[""] = offerId
        params[""] = position
        // View events are logged under the carousel placement, while click events use
        // "Step1_onboarding".
        offerViewModel.logEvent("offer_fill_item_viewed", "onboarding_carousel_main", params)
    }

    private fun showChallengeOffers(isChallengeStepCompleted: List<ChallengeOffer>) {
        // The loading view is hidden whether or not offers arrived.
        binding?.loadingView?.stopLoading()
        binding?.loadingView?.visibility = View.GONE
        binding?.challengeList?.minimumHeight = 0

        val isEmpty = isChallengeStepCompleted.isEmpty()
        shouldShowChallenge.set(isEmpty)

        if (isEmpty) {
            // The limit text is formatted with 5.
            if (AppLimitChecker.isLimitReached(rewardViewModel.currentInstalledState().installedApps.orEmpty())) {
                challengeStepTitle.set(
                    getString(
                        R.string.onboarding_challenge_apps_limit,
                        5
                    )
                )
            } else {
                challengeStepTitle.set(getString(R.string.onboarding_challenge_no_apps))
            }
            return
        }
        // Tiles are updated only when at least one offer survives the filtering.
        challengeStepTileAdapter?.submitOffers(isChallengeStepCompleted)
    }

    private fun prepareLinerLayoutManager(context: Context): LinearLayoutManager =
        object : LinearLayoutManager(context, HORIZONTAL, false) {
            // Calls the tracking code after each layout pass, so the first visible tiles get
            // tracked before any scroll event occurs.
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                iconLoaderScroll(this)
            }
        }

    private fun showInstalledApps(challengeSeries: List<InstalledOffer>) {
        val context = context ?: return
        val installedAdapter = InstalledOffersAdapter(
            context,
            onboardingData,
            challengeSeries,
            roomNavigationViewModel.roomConfig(),
            this
        )
        binding?.installedList?.adapter = installedAdapter
    }

    private fun startCaptcha() {
        // Releasing first keeps at most one verifier alive. It also runs when the check already
        // passed, so resuming after success drops the old verifier and starts no new one.
        releaseCaptcha()
        if (needPermission) return

        val config = HCaptchaConfig.builder()
            .siteKey("")
            .size(HCaptchaSize.INVISIBLE)
            .theme(HCaptchaTheme.CONTRAST)
            .loading(false)
            .retryPredicate(captchaRetryPredicate)
            .build()
        val activity = requireActivity()
        val tag = requestTag()
        val viewModel = offerViewModel
        val listener = object : CaptchaVerification.Listener {
            override fun onSuccess(score: Float?) {
                // Offers load only on this path.
                needPermission = true
                refreshOffers()
                context?.let {
                    DebugToast.show(it, "hCaptcha score: $score", 0)
                }
            }

            override fun onFailure(code: Int?) {
                needPermission = false
                context?.let {
                    DebugToast.show(it, "hCaptcha status code: $code", 0)
                }
                // Any code other than 1023, including null, ends in the empty-state title.
                if (code != 1023) {
                    showChallengeOffers(OfferLists.emptyOffers())
                } else {
                    // This status code restarts the verification.
                    releaseCaptcha()
                    startCaptcha()
                }
            }

            override fun onChallengeShown() {}
        }

        // The verifier class is resolved at runtime; its start and release methods are looked up by name.
        val verifier = try {
            (ClassLocator.locate(21, 27, 0.toChar()) as Class<*>)
                .getDeclaredConstructor(
                    FragmentActivity::class.java,
                    String::class.java,
                    HCaptchaConfig::class.java,
                    OfferViewModel::class.java,
                    CaptchaVerification.Listener::class.java
                )
                .newInstance(activity, tag, config, viewModel, listener)
        } catch (e: Throwable) {
            // Reflection wraps failures from the constructor in InvocationTargetException, so the
            // underlying cause is rethrown when there is one.
            throw e.cause ?: e
        }
        // The verifier is stored before it starts, so releaseCaptcha can still reach it if
        // starting throws.
        captchaVerifier = verifier
        try {
            (ClassLocator.locate(21, 27, 0.toChar()) as Class<*>).getMethod("read").invoke(verifier)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // The verifier's requests are tagged with the fragment's tag.
    private fun requestTag(): String = TAG

    private fun releaseCaptcha() {
        val verifier = captchaVerifier
        if (verifier != null) {
            try {
                (ClassLocator.locate(21, 27, 0.toChar()) as Class<*>)
                    .getMethod("IconCompatParcelizer")
                    .invoke(verifier)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The field is cleared only after release returns. If release throws, the instance
            // stays stored.
            captchaVerifier = null
        }
    }

    private fun logOfferClick(challengeStep: ChallengeOffer, source: String) {
        val params = HashMap<String, Any>()
        val eventName: String
        // Button presses log without a type. Image presses add "installed" or "offer", but only
        // while a context is available.
        if (source == "button") {
            eventName = "engage_fill_install_button_pressed"
        } else {
            context?.let {
                val packageName = challengeStep.appDetails?.packageName ?: ""
                if (PackageUtils.isInstalled(it, packageName)) {
                    params["type"] = "installed"
                } else {
                    params["type"] = "offer"
                }
            }
            eventName = "engage_fill_image_pressed"
        }
        params[""] = challengeStep.id ?: ""
        params[""] = challengeStep.displayTitle ?: ""
        params[""] = OfferFilter.offerType(challengeStep)
        params[""] = challengeStep.clickId ?: ""

        offerViewModel.logEvent(eventName, "Step1_onboarding", params)
    }

    private fun openOfferDetails(challengeStep: ChallengeOffer, source: String) {
        logOfferClick(challengeStep, source)
        // The selection goes into the shared view model before navigation, which the detail screen
        // can then use.
        inviteViewModel.selectOffer(offer = challengeStep)
        NavigationHelper.navigate(
            NavHostFragment.findNavController(this),
            R.id.action_global_offerFragment,
            "offers/detail"
        )
    }

    private fun showOfferDetailsDialog(challengeStep: ChallengeOffer, source: String) {
        logOfferClick(challengeStep, source)
        // The dialog receives only the offer id, through its arguments.
        val bundle = bundleOf("bundleOfferId" to challengeStep.id)
        val dialog = OfferDetailsDialogFragment()
        dialog.arguments = bundle
        // The dialog is shown only while the fragment is attached to an activity.
        activity?.let {
            dialog.show(it.supportFragmentManager, "OfferDetailsDialogFragment")
        }
    }

    override fun onOfferClicked(challengeStep: ChallengeOffer, source: String) {
        val packageName =
            challengeStep.appDetails?.packageName
        // A package the view model does not report as installed opens the full detail screen; an
        // installed one opens the dialog.
        if (!uninstallMessageTileViewModel.isPackageInstalled(packageName)) {
            openOfferDetails(challengeStep, source)
        } else {
            showOfferDetailsDialog(challengeStep, source)
        }
    }

    override fun onInstalledOfferClicked(uninstallMessage: InstalledOffer) {
        // Installed apps always open the detail screen, with no click event logged.
        inviteViewModel.selectOffer(installedOffer = uninstallMessage)
        NavigationHelper.navigate(NavHostFragment.findNavController(this), R.id.action_global_offerFragment, "offers/detail")
    }

    override fun isPackageTracked(packageName: String?): Boolean {
        // A null package name is never tracked.
        return packageName != null && challengeViewModel.containsPackage(packageName)
    }
}
