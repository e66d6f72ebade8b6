/*
 * Shows a gift card progress tile. It observes four activity-scoped view models and writes the
 * results into observable fields that the bound layout reads. Points from the daily bonus data and
 * the target from the gift card info feed updateProgress and TileStateResolver, which reports a
 * state back through rewardCallback to switch visibility and typeface. Onboarding status decides
 * whether the credits footer shows, and whether a 30-second Timer counts down to one hour before
 * expiry. onViewCreated attaches the observers and click listeners, and releaseViews detaches them
 * and cancels the timer.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.dialogs.TLCCreditsInfoDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.ConsentChecker
import common.CurrencyFormatter
import o.DailyBonusViewModel
import common.DateParser
import common.DisplayUtils as DisplayUnits
import androidx.navigation.fragment.NavHostFragment
import o.GiftCardProgressBinding
import common.RewardViewModel as GiftCardViewModel
import o.NumberFormatter
import o.ObservableFlag
import o.ObservableValue
import model.CreditsResponse as OnboardingStatus
import common.OnboardingViewModel
import common.PendingEvent
import app.NavigationHelper as RouteNavigator
import common.SessionTimer
import o.TileRewardViewModel
import common.TileStateResolver
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Timer
import java.util.TimerTask

class GiftCardProgressTileFragment : BaseFragment<GiftCardProgressBinding>() {
    private val dailyBonusViewModel: DailyBonusViewModel by activityViewModels()
    private val giftCardViewModel: GiftCardViewModel by activityViewModels()
    private val tileRewardViewModel: TileRewardViewModel by activityViewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    /**
     * These fields are public because the layout binds to them after setFragment(this); the
     * countdown TimerTask also writes timerText from its own thread.
     */
    val imageUrl = ObservableValue("")
    val titleText = ObservableValue("")
    val buttonText = ObservableValue("")
    val footerText = ObservableValue("")
    val loadingVisible = ObservableFlag(false)
    val progressVisible = ObservableFlag(false)
    val buttonVisible = ObservableFlag(false)
    val creditsText = ObservableValue("")
    val statusText = ObservableValue("")
    val timerText = ObservableValue("")
    val footerVisible = ObservableFlag(false)
    @JvmField
    val iconVisible = ObservableFlag(false)

    /**
     * currentPoints comes from the daily bonus data; totalPoints stays 45000 until the gift card
     * info supplies earnPoints.
     */
    private var currentPoints: Int = 0
    private var totalPoints: Int = 45000
    /**
     * firstLayout mirrors onboardingViewModel.completed; while it is true, updateLayoutMargin uses
     * the fixed 16dp margin.
     */
    private var firstLayout: Boolean = true
    private var pendingEvent: PendingEvent? = null
    var topMarginApplied: Boolean = true
        private set

    /**
     * A non-null timer means a countdown is running; startCountdown returns early while it is set,
     * so stopCountdown must clear it before a new countdown can begin.
     */
    private var countdownTimer: Timer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GiftCardProgressBinding.inflate(inflater, container, false)
        binding?.setFragment(this)

        // Icon visibility is read once when the view is created; it is not observed.
        iconVisible.set(onboardingViewModel.showIcon)

        return binding!!.root
    }

    override fun onViewCreated(itemView: View, bundle: Bundle?) {
        super.onViewCreated(itemView, bundle)

        setupClickListeners()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        updateLayoutMargin()
    }

    /**
     * Removes each observer that observeData registered and clears both click listeners;
     * cancelling the timer stops a TimerTask from writing after the view is gone.
     */
    override fun releaseViews() {
        pendingEvent = null
        onboardingViewModel.pendingEvent.removeObservers(viewLifecycleOwner)
        dailyBonusViewModel.getData
            .removeObservers(viewLifecycleOwner)
        giftCardViewModel.giftCard
            .removeObservers(viewLifecycleOwner)
        tileRewardViewModel.onboardingStatus.removeObservers(viewLifecycleOwner)
        onboardingViewModel.completed.removeObservers(viewLifecycleOwner)
        binding?.actionButton?.setOnClickListener(null)
        binding?.footerText?.setOnClickListener(null)
        stopCountdown()
    }

    private fun setupClickListeners() {
        binding?.actionButton?.setOnClickListener { onRewardClick(it) }
        binding?.footerText?.setOnClickListener { onDetailsClick(it) }
    }

    private fun observeData() {
        // The pending event is cached so that onRewardClick can fire it in the active state.
        onboardingViewModel.pendingEvent.observe(viewLifecycleOwner) { pendingEvent = it }

        tileRewardViewModel.onboardingStatus.observe(viewLifecycleOwner) {
            if (it != null) applyCredits(it)
            else footerVisible.set(false)
        }

        // Each points update refreshes the button text, the progress bar and the tile state.
        dailyBonusViewModel.getData
                .observe(viewLifecycleOwner) { response: Int ->
                    currentPoints = response
                    buttonText.set(NumberFormatter.format(response))

                    updateProgress()
                    TileStateResolver().updateTile(
                            currentPoints, totalPoints,
                            onboardingViewModel.isOnboardingActive, onboardingViewModel.stepCount, rewardCallback,
                    )
                }

        giftCardViewModel.giftCard
                .observe(viewLifecycleOwner) {
                    // When currentInfo has a price, the title uses its country and whole price,
                    // and totalPoints takes earnPoints (45000 if null); the Unit keeps the let
                    // non-null so run is skipped. With no currentInfo, the title falls back to the
                    // createdBy country and a fixed 5. With currentInfo but no price, the title is
                    // left unchanged.
                    giftCardViewModel.currentInfo?.let { info ->
                        info.price?.let { price ->
                            titleText.set(getString(
                                R.string.x_value_gift_card,
                                CurrencyFormatter.formatCountry(info.country),
                                price.toInt(),
                            ))

                            totalPoints = info.earnPoints?.toInt() ?: 45000
                        }
                        Unit
                    } ?: run {
                        titleText.set(getString(R.string.your_x_gift_card, CurrencyFormatter.formatCountry(onboardingViewModel.createdBy), 5))
                    }

                    it?.let { info -> imageUrl.set(info.image) }

                    // The footer reads as the slash-prefixed total, for example the formatted
                    // 45000.
                    footerText.set(getString(R.string.forward_slash_formatted, NumberFormatter.format(totalPoints)))
                    updateProgress()
                    TileStateResolver().updateTile(
                        currentPoints, totalPoints,
                        onboardingViewModel.isOnboardingActive, onboardingViewModel.stepCount, rewardCallback,
                    )
                }

        onboardingViewModel.completed.observe(viewLifecycleOwner) {
            firstLayout = it
            updateLayoutMargin()
        }
    }

    private fun applyCredits(value: OnboardingStatus) {
        // The footer is hidden unless onboarding is active or credits were earned or retracted.
        if (!onboardingViewModel.isOnboardingActive && !value.onboardingCreditsEarned && !value.onboardingCreditsRetracted) {
            footerVisible.set(false)

            return
        }

        creditsText.set(value.creditsOffered.toString())

        // The currency is formatted once and shared by the completed and ran-out messages.
        val currency: String = CurrencyFormatter.format(value.currency)

        // 1: countdown running, 2: credits completed, 3: countdown ran out
        when (SessionTimer.status(value, onboardingViewModel.creditsConfig, onboardingViewModel.creditsSchedule, onboardingViewModel.createdBy)) {
            1 -> {
                footerVisible.set(true)

                // When the status is repeatedly reported as 1, the existing timer is kept, because
                // startCountdown ignores calls while one runs.
                startCountdown(value.onboardingExpiresAt)
            }
            2 -> {
                stopCountdown()
                footerVisible.set(true)

                // The context check avoids getString once the fragment is detached.
                context?.let {
                    timerText.set(getString(R.string.completed_with_exclamation_mark))
                    statusText.set(getString(R.string.tlc_credit_with_number, currency, value.creditsOffered))
                }
            }
            3 -> {
                stopCountdown()
                footerVisible.set(true)

                context?.let {
                    timerText.set(getString(R.string.the_timer_ran_out))
                    statusText.set(getString(R.string.tlc_credit_with_number, currency, value.creditsOffered))
                }
            }
            else -> {
                stopCountdown()
                footerVisible.set(false)
            }
        }
    }

    private fun stopCountdown() {
        countdownTimer?.let {
            it.cancel()

            countdownTimer = null
        }
    }

    private fun startCountdown(expiresAt: String?) {
        var time: ZonedDateTime? = DateParser.parseLocalDate(expiresAt, DateTimeFormatter.ISO_ZONED_DATE_TIME)

        if (null != countdownTimer) return

        // The countdown target is one hour before expiry, so an expiry of 18:00 counts down to
        // 17:00. If the date can't be parsed, time is null and no timer is started.
        time?.minusHours(1)?.let {
            time = it

            countdownTimer = Timer().also { timer ->
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        val now = ZonedDateTime.now()
                        // diff is positive before the target and negative after it.
                        val diff = Duration.between(now, time!!)
                        timerText.set(
                            SessionTimer.parts(diff.toMillis())?.let { p -> context?.getString(R.string.tlc_count_down_format, p[0], p[1], p[2]) }
                                ?: "",
                        )

                        updateCountdown(diff)
                    }
                }, 0, 30000)
            }
        }
    }

    private fun updateCountdown(diff: Duration) {
        // toMinutes truncates, so a diff of -30 s gives 0 and does not stop; expiry is reported
        // only once the target is about a minute behind, one or two ticks later.
        if (diff.toMinutes() < 0) {
            stopCountdown()
            // Stopping first cancels the timer before the view model is told the offer expired.
            tileRewardViewModel.expire()
        }
    }

    private fun updateProgress() {
        // The percentage is truncated and capped at 100: 9000 of 45000 gives 20, and 50000 of
        // 45000 gives 100. A zero on either side gives 0.
        binding?.progressTile?.setProgress(
            if (currentPoints == 0 || totalPoints == 0) 0
            else {
                (currentPoints.toFloat() / totalPoints * 100).toInt().coerceAtMost(100)
            },
        )
    }

    /**
     * Maps each tile state to typeface and visibility: onCompleted, onShown and onActive set the
     * same values, onNavigate hides progress, and onReset and onClosed hide everything.
     * buttonVisible is false in every state.
     */
    private val rewardCallback =
        object : TileStateResolver.Callback {
            override fun onReset() {
                binding?.ratingBar?.typeface = Typeface.DEFAULT
                loadingVisible.set(false)
                buttonVisible.set(false)
                progressVisible.set(false)
            }

            override fun onCompleted() {
                binding?.ratingBar?.typeface = Typeface.DEFAULT_BOLD
                loadingVisible.set(true)
                buttonVisible.set(false)
                progressVisible.set(true)
            }

            override fun onNavigate() {
                binding?.ratingBar?.typeface = Typeface.DEFAULT_BOLD
                loadingVisible.set(true)
                buttonVisible.set(false)
                progressVisible.set(false)
            }

            override fun onShown() {
                binding?.ratingBar?.typeface = Typeface.DEFAULT_BOLD
                loadingVisible.set(true)
                buttonVisible.set(false)
                progressVisible.set(true)
            }

            override fun onClosed() {
                binding?.ratingBar?.typeface = Typeface.DEFAULT
                loadingVisible.set(false)
                buttonVisible.set(false)
                progressVisible.set(false)
            }

            override fun onActive() {
                binding?.ratingBar?.typeface = Typeface.DEFAULT_BOLD
                loadingVisible.set(true)
                buttonVisible.set(false)
                progressVisible.set(true)
            }
        }

    private fun updateLayoutMargin() {
        val params = binding?.creditsValue?.layoutParams as ViewGroup.MarginLayoutParams

        // First layout uses 16dp. Otherwise the margin is 32dp when ConsentChecker is enabled and
        // 0 when it isn't. Without a context, params are left unchanged.
        if (firstLayout) {
            topMarginApplied = false

            params.setMargins(0, DisplayUnits.dpToPx(16), 0, 0)
        } else {
            context?.let { context ->
                ConsentChecker.isEnabled(context).let { applies ->
                    topMarginApplied = applies

                    params.setMargins(0, if (applies) DisplayUnits.dpToPx(32) else 0, 0, 0)
                }
            }
        }

        // Reassigning layoutParams makes the view apply the changed margins.
        binding?.creditsValue?.layoutParams = params
    }

    /**
     * Recomputes the tile state with a one-off callback. Completed and navigate states go to the
     * onboarding_completion route, the active state fires the cached pending event with 4, and
     * other states do nothing.
     */
    private fun onRewardClick(view: View) {
        TileStateResolver().updateTile(
            currentPoints, totalPoints,
            onboardingViewModel.isOnboardingActive, onboardingViewModel.stepCount,
            object : TileStateResolver.Callback {
                override fun onReset() {
                }

                override fun onCompleted() {
                    RouteNavigator.navigate(NavHostFragment.findNavController(this@GiftCardProgressTileFragment), "onboarding_completion")
                }

                override fun onNavigate() {
                    RouteNavigator.navigate(NavHostFragment.findNavController(this@GiftCardProgressTileFragment), "onboarding_completion")
                }

                override fun onShown() {
                }

                override fun onClosed() {
                }

                override fun onActive() {
                    pendingEvent?.fire(4)
                }
            },
        )
    }

    private fun onDetailsClick(view: View) {
        // The dialog is shown through the activity's supportFragmentManager and is skipped when
        // the fragment has no activity.
        activity?.apply {
            TLCCreditsInfoDialogFragment().show(supportFragmentManager, "Onboarding Credit Features Details Dialog")
        }
    }
}
