/*
 * Runs a three-step prize redemption screen: phone verification, a name form, then a review tile,
 * each shown as a child fragment in one container. On view creation it binds the selected prize to
 * observable fields for the layout and observes member, loading and verification status. It then
 * asks RedemptionViewModel for the saved redemption state. Those callbacks may create a session
 * and reload PII attributes, and each path ends in routeState, which picks the tile and the step
 * label. onRedeem buys the selected card prize, then either navigates to confirmation or reports
 * the error and offers a new prize.
 */
package com.brisania.lr_android.ui.rooms

import com.brisania.lr_android.ui.drawerMenu.navigateUp
import android.os.Bundle
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.dialogs.SelectNewPrizeModalFragment
import com.brisania.lr_android.ui.rooms.tiles.PhoneVerificationTileFragment
import com.brisania.lr_android.ui.rooms.tiles.redemptions.NameFormTileFragment
import com.brisania.lr_android.ui.rooms.tiles.redemptions.RedemptionReviewTileFragment
import com.brisania.rewarded_play.R
import o.GiftCard as CardPrize
import common.ErrorReporter as CrashReporter
import core.CurrencySymbols
import o.DialogButton
import common.FragmentRedemptionFlowBinding
import common.KeyboardUtils as KeyboardHelper
import common.AppLogger as LogHelper
import common.MemberViewModel
import o.MemberPii as PiiAttributes
import o.TileEventListener as NameFormListener
import app.NavigationHelper
import common.PrizeFormatter
import o.ObservableFlag
import o.ObservableValue
import o.DialogModel as OptionsDialogData
import com.brisania.lr_android.viewmodels.PointsViewModel
import account.EarnPointsConfig as PrizeVariant
import shared.PrizeSelectionViewModel as PrizeViewModel
import com.brisania.lr_android.viewmodels.RedemptionViewModel
import common.MergeAccountsViewModel as VerificationViewModel
import java.lang.reflect.Method
import kotlinx.coroutines.launch

/**
 * Implements the callbacks of the name form, phone verification and review tiles; the name form
 * and review tiles receive this fragment as their listener when they are created in routeState and
 * showReview.
 */
class RedemptionFlowFragment : BaseFragment<FragmentRedemptionFlowBinding>(), NameFormListener,
    PhoneVerificationTileFragment.Listener, RedemptionReviewListener {

    /* ---------- dependencies & viewmodels ---------- */

    private var session: RedemptionSession? = null
    /**
     * Every view model is scoped to the activity, so the selected prize, member and verification
     * state are shared with other fragments of the same activity and outlive this screen's view.
     */
    private val analyticsViewModel: MemberViewModel by activityViewModels()
    private val mergeAccountsViewModel: VerificationViewModel by activityViewModels()
    private val prizeViewModel: PrizeViewModel by activityViewModels()
    private val redemptionViewModel: RedemptionViewModel by activityViewModels()
    private val pointsViewModel: PointsViewModel by activityViewModels()

    /* ---------- local state ---------- */

    private var awaitingResult = true
    /**
     * Simple class name of the tile last committed to the container; showTile compares against it
     * to avoid replacing a tile with another of the same class.
     */
    private var currentTileTag: String? = null
    /**
     * Holds "ListeningForSMS" while the verification status observer sees that state, and is
     * cleared for any other or null status; showPhoneVerification forwards it when reverifying.
     */
    private var verificationState: String = ""

    /* ---------- databinding / observable fields ---------- */

    val imageUrl = ObservableValue("")
    val rewardTitle = ObservableValue("")
    val rewardPoints = ObservableValue("")
    /**
     * True for the phone verification and name form steps, false once the review tile is routed
     * to.
     */
    val isNameFormShown = ObservableFlag(false)
    val stepLabel = ObservableValue("")
    /**
     * Mirrors analyticsViewModel.loading, and the purchase success callback also clears it.
     */
    val isProcessing = ObservableFlag(false)

    /* ---------- lifecycle ---------- */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding receives this fragment so the layout can read the observable fields declared
        // above.
        binding = FragmentRedemptionFlowBinding.inflate(inflater, container).apply {
            setFragment(this@RedemptionFlowFragment)
        }
        // The binding was assigned on the previous statement, so the non-null assertion holds
        // here.
        return binding!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs for each emission of the selected prize; a null prize leaves the image, title and
        // points from the previous prize in place.
        prizeViewModel.selectedPrize.observe(viewLifecycleOwner) { item ->
            item?.let {
                val variantHolder = prizeViewModel.variantHolder
                // the selected variant is read through a cached reflective call
                val variant = try {
                    // The accessor is looked up in ReflectionCache by key and resolved only on a
                    // miss, then invoked on variantHolder. Any Throwable is rethrown as its cause
                    // when it has one, so the exception raised inside the invoked method surfaces
                    // rather than the reflective wrapper.
                    val cached = ReflectionCache.lookup(-666197677)
                    val method = (cached ?: ReflectionCache.resolve(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 37,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        -1026085887, false, "PlaybackStateCompatCustomAction", arrayOf<Class<*>>()
                    )) as Method
                    method.invoke(variantHolder) as PrizeVariant?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                imageUrl.set(it.image ?: "")

                // Title and points are only rebuilt while a context is attached; without one, only
                // the image URL is updated.
                context?.let { ctx ->
                    val prizeName = it.name ?: ""
                    // The second format argument is the currency symbol for the member's currency
                    // code, followed by the formatted variant price, which may be formatted from
                    // null when no variant was found.
                    val points = CurrencySymbols.symbolForCurrency(analyticsViewModel.currencyCode())
                    val title = ctx.getString(
                        R.string.reward_name_with_price_formatted,
                        prizeName,
                        points,
                        PrizeFormatter.formatPrice(variant?.price)
                    )
                    rewardTitle.set(title)
                    val rewardPointsString = ctx.getString(
                        R.string.reward_points_formatted,
                        PrizeFormatter.formatPoints(variant?.earnPoints ?: 0)
                    )
                    rewardPoints.set(rewardPointsString)
                }
            }
        }

        analyticsViewModel.loading.observe(viewLifecycleOwner) { processing ->
            isProcessing.set(processing)
        }

        // Every non-null member emission reruns routeState with no state, so a refreshed member
        // can move the flow to a different step.
        analyticsViewModel.member.observe(viewLifecycleOwner) {
            if (it != null) routeState()
        }

        // Only ListeningForSMS is remembered; every other status and a null status clear
        // verificationState.
        mergeAccountsViewModel.verificationStatus().observe(viewLifecycleOwner) { state ->
            state?.let {
                when (it) {
                    VerificationStatus.ListeningForSMS -> {
                        verificationState = "ListeningForSMS"
                    }

                    else -> {
                        verificationState = ""
                    }
                }
            } ?: run {
                verificationState = ""
            }
        }


        binding?.backButton?.setOnClickListener { navigateBack() }
        binding?.privacyLink?.setOnClickListener { showPrivacy(this) }
        binding?.termsLink?.setOnClickListener { showTerms(this) }

        // Starts the routing chain. A saved redemption requests a session before routing, an
        // unsaved one routes at once, and an error does both.
        redemptionViewModel.checkRedemptionStatus(RedemptionStateListener(this))
    }

    /**
     * Undoes what onViewCreated registered. removeObservers(viewLifecycleOwner) also drops the
     * loading observer added by MemberAttributesListener, because it is tied to the same owner.
     */
    override fun releaseViews() {
        session = null
        binding?.backButton?.setOnClickListener(null)
        binding?.privacyLink?.setOnClickListener(null)
        binding?.termsLink?.setOnClickListener(null)
        prizeViewModel.selectedPrize.removeObservers(viewLifecycleOwner)
        analyticsViewModel.loading.removeObservers(viewLifecycleOwner)
        analyticsViewModel.member.removeObservers(viewLifecycleOwner)
        mergeAccountsViewModel.verificationStatus().removeObservers(viewLifecycleOwner)
    }

    /* ---------- listener callbacks ---------- */

    override fun onVerificationCompleted() {
        // A finished verification reloads PII attributes and then reroutes with no state.
        loadPiiAttributes(null)
    }

    override fun onVerificationCancelled() {
    }

    /**
     * The tile's result string becomes the state passed to routeState after the PII reload.
     */
    override fun onEvent(result: String) = loadPiiAttributes(result)

    /**
     * Skipping needs a context; without one the request is silently dropped.
     */
    override fun onSkipOnboarding() {
        if (context != null) {
            redemptionViewModel.skipOnboarding(OnboardingListener(this))
        }
    }

    /**
     * Asks onboardingChecker, through the same cached reflective lookup used in navigateBack,
     * whether the current member still needs onboarding, and only then skips it.
     */
    override fun onSkipOnboardingIfNeeded() {
        val value = analyticsViewModel
        val checker = value.onboardingChecker
        val member = value.currentMember()
        val needsOnboarding = try {
            val args = arrayOf<Any?>(member)
            val cached = ReflectionCache.lookup(-572632604)
            ((cached ?: ReflectionCache.resolve(
                37 - KeyEvent.normalizeMetaState(0),
                (Process.getThreadPriority(0) + 20) shr 6,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                -951853898, false, "a", arrayOf<Class<*>>(member.javaClass)
            )) as Method).invoke(checker, *args) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (needsOnboarding && context != null) {
            redemptionViewModel.skipOnboarding(OnboardingListener(this))
        }
    }

    /* ---------- profile validation ---------- */

    private fun loadPiiAttributes(state: String?) {
        // Callbacks can arrive after the fragment is detached; without this guard the keyboard and
        // PII calls would run for a fragment with no host.
        if (!isAdded) return
        activity?.let { KeyboardHelper.hideKeyboard(it) }
        // Routing waits for the PII fetch. On success the incoming state is kept; on failure it is
        // logged and routing runs with null, so a completed name form result is dropped.
        mergeAccountsViewModel.fetchPiiAttributes(object : PiiAttributesCallback {
            override fun onLoaded(attributes: PiiAttributes) {
                routeState(state)
            }

            override fun onFailed() {
                LogHelper.logError(this, "Redemption Flow : Pii Attributes Call Failed")
                routeState(null)
            }
        })
    }

    /* ---------- navigation / steps ---------- */

    private fun routeStep(step: Int) {
        // Steps are zero-based: 0 is verification, 1 the name form and 2 the review. The label
        // shows step + 1, so step 2 reads as step 3 of 3.
        binding?.stepIndicator?.let {
            it.setDotSelection(step)
        }

        context?.let {
            stepLabel.set(getString(R.string.step_x_of_3, step + 1))
        }
    }

    private fun routeState(newState: String? = null) {
        return when {
            // Only a phone that is verified and still valid gets past step 0; any other case falls
            // to the phone verification tile below.
            mergeAccountsViewModel.hasVerifiedPhone() && mergeAccountsViewModel.isPhoneVerificationValid() -> {
                if (mergeAccountsViewModel.hasVerifiedPhone() && !mergeAccountsViewModel.isPhoneVerificationValid()) {
                    isNameFormShown.set(true)
                    showPhoneReverification()
                } else if (needsNameForm()) {
                    isNameFormShown.set(true)
                    routeStep(1)
                    showTile(NameFormTileFragment().also {
                        it.listener = this
                    })
                } else if (newState == "nameFormCompleted") {
                    isNameFormShown.set(false)
                    showReview()
                    routeStep(2)
                } else {
                    isNameFormShown.set(false)
                    showReview()
                    routeStep(2)
                }
            }

            else -> {
                isNameFormShown.set(true)
                routeStep(0)
                showPhoneVerification()
            }
        }
    }


    /**
     * Arguments are attached before the duplicate check, so they are set even on a fragment that
     * is then discarded.
     */
    private fun showTile(fragment: Fragment, args: Bundle? = null) {
        val newTag = fragment::class.java.simpleName
        args?.let { fragment.arguments = it }

        // Rerouting to the tile class already shown keeps the existing instance. The review tile
        // is always replaced so the new instance carries the current awaitingResult.
        if ((newTag != "RedemptionReviewTileFragment") &&
            newTag == currentTileTag
        ) return

        // When the fragment is not added, nothing is committed and currentTileTag is left
        // unchanged, so a later call can still show this tile.
        if (isAdded) {
            currentTileTag = newTag
            // commit() is asynchronous and throws IllegalStateException if the child manager's
            // state has already been saved.
            childFragmentManager.beginTransaction().replace(
                R.id.redemption_flow_fragment_container, fragment, null
            ).commit()
        }
    }

    private fun showPhoneVerification() {
        context ?: return

        val fragment = PhoneVerificationTileFragment()
        // Resume mode means a phone was verified but its verification is no longer valid. Only
        // then are the reverify flag and the current verificationState added; otherwise the tile
        // gets an empty bundle.
        val isResume = mergeAccountsViewModel.hasVerifiedPhone() && !mergeAccountsViewModel.isPhoneVerificationValid()
        val bundle = Bundle().also {
            if (isResume) {
                it.putString("reverify", "redemption")
                it.putString("verificationState", verificationState)
            }
        }
        showTile(fragment, bundle)
    }

    /**
     * Unlike showPhoneVerification, this always sets the reverify flag, omits verificationState
     * and does not check for a context.
     */
    private fun showPhoneReverification() {
        val fragment = PhoneVerificationTileFragment()
        val bundle = Bundle().also {
            it.putString("reverify", "redemption")
        }
        showTile(fragment, bundle)
    }

    /**
     * Returns false only when the first name is non-empty and the String returned by
     * VerificationViewModel.dispatch is also non-empty. If either is empty, the name form is
     * required.
     */
    private fun needsNameForm(): Boolean {
        if (mergeAccountsViewModel.firstName().isNotEmpty()) {
            val args = arrayOfNulls<Any>(1)
            args[0] = mergeAccountsViewModel
            // dispatch receives the view model in a one-element array together with that object's
            // identity hash.
            val requiredValue = VerificationViewModel.dispatch(
                args, -1964898121, 1964898128, System.identityHashCode(args[0])
            ) as String
            if (requiredValue.isNotEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * awaitingResult starts true and is overwritten by RedemptionStateListener.onStatus, so the
     * review reflects the saved status once it has arrived.
     */
    private fun showReview() {
        val fragment = RedemptionReviewTileFragment()
        fragment.awaitingResult = awaitingResult
        fragment.listener = this
        showTile(fragment)
    }

    /* ---------- purchase ---------- */

    override fun onRedeem(saveDetails: Boolean, callback: (Boolean) -> Unit) {
        val item = prizeViewModel.selectedPrize.value
        val list = prizeViewModel.prizes.value
        // Looks the selected prize up in the prize list, using an empty list when none is loaded,
        // and takes its variant.
        val itemVariant = PrizeUtils.findPrize(list ?: emptyList(), item)
        val data = PrizeUtils.variantOf(itemVariant)
        // Cases: a prize that is not found, or a card prize with a variant but no context, ends at
        // the final report below; a prize that is not a card reports "prize not recognized as
        // card"; a card with no variant reports "Missing prize variant".
        if (itemVariant != null) {
            if (itemVariant is CardPrize) {
                if (data == null) {
                    callback(false)
                    reportPrizeError("Missing prize variant", item?.name)
                    return
                }
                val context = context
                if (context != null) {
                    val method = redemptionViewModel
                    // The points charged come from pointsViewModel for this prize, not from the
                    // variant's earnPoints.
                    val redeem = pointsViewModel.pointsFor(itemVariant)
                    method.launchPurchase(context, itemVariant, data, redeem, saveDetails,
                        object : PurchaseCallback {
                            override fun onSuccess() {
                                isProcessing.set(false)
                                val memberViewModel = analyticsViewModel
                                // A back stack entry or label of null is logged as the text
                                // "null", because toString on a nullable value returns that
                                // string.
                                val label = NavHostFragment.findNavController(this@RedemptionFlowFragment)
                                    .currentBackStackEntry?.destination?.label
                                memberViewModel.logEvent("reward_earned", label.toString())
                                val refresher = analyticsViewModel.rewardRefresher
                                // Invokes a method on rewardRefresher through the same
                                // cache-then-resolve lookup, unwrapping the reflective exception
                                // to its cause.
                                try {
                                    val cached = ReflectionCache.lookup(730059648)
                                    ((cached ?: ReflectionCache.resolve(
                                        37 - (ViewConfiguration.getTapTimeout() shr 16),
                                        ViewConfiguration.getDoubleTapTimeout() shr 16,
                                        (Process.myTid() shr 22).toChar(),
                                        824073938, false, "addOnNewIntentListener", arrayOf<Class<*>>()
                                    )) as Method).invoke(refresher)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // The purchase result may arrive after the fragment is detached,
                                // and navigation is only attempted while it is added.
                                if (isAdded) {
                                    NavigationHelper.navigateTo(
                                        NavHostFragment.findNavController(this@RedemptionFlowFragment),
                                        R.id.action_RedemptionFragment_to_RedemptionConfirm, "redemption/confirm"
                                    )
                                }
                            }

                            // The failure report carries the variant's name, earn points and
                            // country, then the tile is told the redemption failed before the
                            // error dialog is queued.
                            override fun onFailure(message: String) {
                                CrashReporter.report(
                                    this, Exception("redemption_flow: $message"), message,
                                    mapOf(
                                        "prize_variant_name" to data.name,
                                        "prize_variant_earn_points" to data.earnPoints,
                                        "prize_variant_country" to data.country
                                    )
                                )
                                callback(false)
                                showErrorDialog(this@RedemptionFlowFragment, message)
                            }
                        })
                    return
                }
            } else {
                callback(false)
                reportPrizeError("prize not recognized as card", itemVariant.name)
                return
            }
        }
        callback(false)
        reportPrizeError("prize not found", item?.name)
    }

    /* ---------- helpers & cleanup ---------- */

    private fun reportPrizeError(
        s: String, prizeName: String?
    ) {
        // Each prize error is reported, then a modal offering a new prize is scheduled two seconds
        // later.
        CrashReporter.report(
            this, Exception("redemption_flow: $s"), null, mapOf("prize_name" to prizeName)
        )

        try {
            core.DelayedTasks.schedule({
                val newPrizeModal = SelectNewPrizeModalFragment()
                val activity = activity
                // These checks run when the delayed task fires, because by then the fragment may
                // be gone. A saved state is skipped, because showing a dialog after state is saved
                // throws IllegalStateException.
                if (activity != null && isAdded) {
                    val supportFragmentManager = activity.supportFragmentManager
                    if (!supportFragmentManager.isStateSaved) {
                        newPrizeModal.show(
                            activity.supportFragmentManager,
                            "SelectNewPrizeModalFragment"
                        )
                    }
                }
            }, 2000L)
        } catch (e: Exception) {
            CrashReporter.report(this, e)
        }

    }

    /* ---------- redemption listeners ---------- */

    private class RedemptionStateListener(private val fragment: RedemptionFlowFragment) :
        RedemptionStatusCallback {
        /**
         * A saved redemption routes only after the session request comes back through
         * SessionListener.
         */
        override fun onStatus(saved: Boolean) {
            fragment.awaitingResult = saved
            if (saved) requestSession(fragment) else fragment.routeState()
        }

        /**
         * On error the PII reload runs immediately and again after the session result, so
         * routeState can run twice; showTile keeps the first tile when the second call picks the
         * same class.
         */
        override fun onError() {
            requestSession(fragment)
            fragment.loadPiiAttributes(null)
        }
    }

    private class SessionListener(private val fragment: RedemptionFlowFragment) :
        SessionCallback {
        /**
         * Session success and failure both reload PII attributes, so routing continues either way.
         */
        override fun onSessionReady(session: RedemptionSession) {
            fragment.session = session
            fragment.loadPiiAttributes(null)
        }

        override fun onSessionFailed() {
            fragment.loadPiiAttributes(null)
        }
    }

    private class OnboardingListener(private val fragment: RedemptionFlowFragment) :
        RedemptionViewModel.SkipOnboardingCallback {
        /**
         * After onboarding is skipped, member attributes are refreshed, and the screen is left
         * once loading ends.
         */
        override fun onSuccess() {
            fragment.analyticsViewModel.fetchMemberAttributes(MemberAttributesListener(fragment))
        }

        /**
         * Only logs; the user stays on the current tile.
         */
        override fun onError7() {
            LogHelper.logError(
                this, "Unable to Skip onboarding"
            )
        }

        private class MemberAttributesListener(private val fragment: RedemptionFlowFragment) :
            MemberViewModel.MemberAttributesCallback {
            override fun onLoaded() {
                // viewLifecycleOwnerLiveData holds null when the view is gone, and in that case no
                // observer is added.
                val owner = fragment.viewLifecycleOwnerLiveData.value ?: return
                // If loading already holds a value, LiveData delivers it on registration, so
                // navigateUp can run at once when loading is already false.
                fragment.analyticsViewModel.loading.observe(
                    owner
                ) { loading ->
                    if (!loading) NavigationHelper.navigateUp(NavHostFragment.findNavController(fragment))
                }
            }

            override fun onFailed() {
                LogHelper.logError(
                    this, "Unable to Skip onboarding (Member User Attributes Failure)"
                )
            }
        }
    }

    /**
     * Uses the same onboarding check as onSkipOnboardingIfNeeded to pick the back destination:
     * onboarding when the checker returns true, the rewards room otherwise.
     */
    fun navigateBack() {
        val value = analyticsViewModel
        val checker = value.onboardingChecker
        val member = value.currentMember()
        val needsOnboarding = try {
            val args = arrayOf<Any?>(member)
            val cached = ReflectionCache.lookup(-572632604)
            ((cached ?: ReflectionCache.resolve(
                TextUtils.lastIndexOf("", '0', 0, 0) + 38,
                View.resolveSizeAndState(0, 0, 0),
                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                -951853898, false, "a", arrayOf<Class<*>>(member.javaClass)
            )) as Method).invoke(checker, *args) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (needsOnboarding) {
            NavigationHelper.navigateTo(
                NavHostFragment.findNavController(this),
                R.id.action_RedemptionFragment_to_onboardingRedemptionFragment, "redemption/onboarding"
            )
        } else {
            NavigationHelper.navigateTo(
                NavHostFragment.findNavController(this),
                R.id.action_RedemptionFragment_to_RewardsRoomFragment, "rewards"
            )
        }
    }

    /**
     * The helpers take the fragment explicitly, which lets the nested listener classes reach the
     * view models and navigation through it.
     */
    companion object {
        private fun requestSession(fragment: RedemptionFlowFragment) {
            fragment.redemptionViewModel.createSession(SessionListener(fragment))
        }

        /**
         * Opens the shared web view destination with screen set to "privacy".
         */
        private fun showPrivacy(fragment: RedemptionFlowFragment) {
            NavigationHelper.navigateWithArgs(
                NavHostFragment.findNavController(fragment),
                R.id.action_global_webViewFragment, bundleOf("screen" to "privacy"), "privacy", null, null
            )
        }

        private fun showTerms(fragment: RedemptionFlowFragment) {
            NavigationHelper.navigateTo(
                NavHostFragment.findNavController(fragment),
                R.id.action_RedemptionFragment_to_Terms, "terms"
            )
        }

        private fun showErrorDialog(
            fragment: RedemptionFlowFragment, s: String
        ) {
            // Without a context the string resources cannot be read, so no dialog is built.
            fragment.context ?: return
            val readButton = DialogButton(fragment.getString(R.string.got_it))
            val dialogData = OptionsDialogData(
                fragment.getString(R.string.something_went_wrong), s,
                buttons = mutableListOf(readButton), cancelable = true
            )
            // viewLifecycleOwner throws when the fragment has no view, so it is only read while
            // the fragment is added.
            if (fragment.isAdded) {
                // The dialog is shown once, the first time the view lifecycle reaches RESUMED.
                // It is cancelled when the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // shown is declared outside the repeatOnLifecycle block, so it survives the
                    // block being restarted on each pause and resume cycle.
                    var shown = false
                    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        if (shown) return@repeatOnLifecycle
                        shown = true
                        fragment.activity?.let {
                            val dialog = OptionsDialogFragment()
                            dialog.setDialogModel(dialogData)
                            dialog.show(
                                it.supportFragmentManager, "Redemption save error"
                            )
                        }
                    }
                }
            }
        }
    }
}
