/*
 * Shows the details screen for a reward rush game and runs the join flow from button press to
 * registration result. A press on either join button logs an event and checks notification
 * consent. With consent it sets the shared joinRequest flag; without it, it navigates to the push
 * notification screen. The joinRequest observer disables the button, shows a registering label,
 * clears the flag and calls register. Each callback from register then resets the button, starts a
 * retry countdown or shows a confirmation dialog. The observable fields reach the layout because
 * onCreateView hands this fragment to the binding.
 */
package com.brisania.lr_android.ui.rooms

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import common.ButtonAction as ActionListener
import common.NotificationPermissionChecker as ConsentManager
import o.DialogModel
import o.DialogButton as DialogOption
import app.NavigationHelper
import o.ObservableValue
import o.MarkupFormatter as OrdinalFormatter
import core.RewardRushDetailsBinding
import app.TourRegistrationViewModel as RewardRushViewModel
import common.ToastHelper
import common.AnalyticsViewModel as TrackingViewModel
import app.MainThread as UiScheduler

class RewardRushDetailsFragment : BaseFragment<RewardRushDetailsBinding>() {

    /**
     * Both view models are activity-scoped, so their state, including joinRequest, outlives this
     * fragment's view.
     */
    private val rewardRushVm: RewardRushViewModel by activityViewModels()
    private val trackingVm: TrackingViewModel by activityViewModels()
    private var countDownTimer: CountDownTimer? = null

    /**
     * Label, enabled state and visibility of the join buttons, read by the layout through the
     * binding's fragment variable.
     */
    val joinButtonText = ObservableValue("")
    val joinEnabled = ObservableValue(true)
    val registerVisible = ObservableValue(true)
    var bannerUrl = ObservableValue("")
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RewardRushDetailsBinding.inflate(inflater, container, false)
        // Without this assignment the layout cannot read the observable fields declared above.
        binding?.fragment = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModels()
        trackDetailsViewed()
    }

    /**
     * Clears observers, click listeners and any running countdown, so no callback from this
     * fragment's view runs after it is released.
     */
    override fun releaseViews() {
        rewardRushVm.details.removeObservers(viewLifecycleOwner)
        rewardRushVm.joinRequest.removeObservers(viewLifecycleOwner)
        binding?.primaryJoinButton?.setOnClickListener(null)
        binding?.secondaryJoinButton?.setOnClickListener(null)
        countDownTimer?.cancel()
    }

    private fun observeViewModels() {
        // Register is shown until the details report an rrStatus of "registered"; null details
        // leave it as it is.
        rewardRushVm.details.observe(viewLifecycleOwner) { details ->
            details?.let { registerVisible.set(it.rrStatus != "registered") }
        }
        rewardRushVm.joinRequest.observe(viewLifecycleOwner) { requested ->
            if (requested) {
                joinEnabled.set(false)
                context?.let {
                    joinButtonText.set(it.getString(com.brisania.rewarded_play.R.string.registering))
                }
                // The flag is cleared before registering, so the activity-scoped value does not
                // call register a second time when it is observed again.
                rewardRushVm.joinRequest.value = false
                registerForGame()
            }
        }
    }

    /**
     * Runs only while a context is attached, and fills the fixed labels: player counts 5, 10, 80
     * and 100, and places 1 to 5 formatted as ordinals.
     */
    private fun setupViews() {
        context?.let { ctx ->
            joinButtonText.set(ctx.getString(com.brisania.rewarded_play.R.string.join_game))
            binding?.primaryJoinButton?.setOnClickListener { onJoinClicked() }
            binding?.secondaryJoinButton?.setOnClickListener { onJoinClicked() }
            bannerUrl.set("http://cdn.rewards-app.example/downloads/mobile-app/assets/img/rewardrush_banner.png")
            binding?.newGameText?.setText(getString(com.brisania.rewarded_play.R.string.a_new_game_from, getString(com.brisania.rewarded_play.R.string.app_name)))
            binding?.players5Text?.setText(getString(com.brisania.rewarded_play.R.string.next_x_players, 5))
            binding?.players10Text?.setText(getString(com.brisania.rewarded_play.R.string.next_x_players, 10))
            binding?.players80Text?.setText(getString(com.brisania.rewarded_play.R.string.next_x_players, 80))
            binding?.players100Text?.setText(getString(com.brisania.rewarded_play.R.string.next_x_players, 100))
            binding?.place1Text?.setText(getString(com.brisania.rewarded_play.R.string.x_place, OrdinalFormatter.getOrdinalLabel(ctx, 1)))
            binding?.place2Text?.setText(getString(com.brisania.rewarded_play.R.string.x_place, OrdinalFormatter.getOrdinalLabel(ctx, 2)))
            binding?.place3Text?.setText(getString(com.brisania.rewarded_play.R.string.x_place, OrdinalFormatter.getOrdinalLabel(ctx, 3)))
            binding?.place4Text?.setText(getString(com.brisania.rewarded_play.R.string.x_place, OrdinalFormatter.getOrdinalLabel(ctx, 4)))
            binding?.place5Text?.setText(getString(com.brisania.rewarded_play.R.string.x_place, OrdinalFormatter.getOrdinalLabel(ctx, 5)))
        }
    }

    private fun trackDetailsViewed() {
        // The view event is logged one second after the view is created.
        UiScheduler.postDelayed({ trackingVm.logEvent("reward_rush_details_viewed") }, 1000L)
    }

    private fun onJoinClicked() {
        context?.let { ctx ->
            trackingVm.logEvent("reward_rush_join_button_pressed")
            // Registration goes ahead only with notification consent; otherwise the user is sent
            // to the push notification screen.
            if (ConsentManager.isGranted(ctx)) {
                rewardRushVm.joinRequest.value = true
            } else {
                val navController = findNavController()
                NavigationHelper.navigate(navController, com.brisania.rewarded_play.R.id.action_rewardRushDetailsFragment_to_rewardRushPushNotificationFragment, "reward_rush_push_notification")
            }
        }
    }

    private fun registerForGame() {
        rewardRushVm.register(object : RewardRushViewModel.StatusCallback {
            override fun onError() {
                showJoinedState()
            }

            // A failed attempt logs an event, shows a toast and locks the button behind a
            // countdown. A non-numeric retryAfter such as "soon" makes toInt throw, so the
            // countdown runs for 30 seconds instead.
            override fun onRetryAfter(retryAfter: String) {
                trackingVm.logEvent("reward_rush_registration_failed")
                context?.let {
                    ToastHelper.showToast(it, it.getString(com.brisania.rewarded_play.R.string.one_moment_building_your_map), Toast.LENGTH_LONG)
                }
                retryAfter?.let { seconds ->
                    try {
                        startCountdown(seconds.toInt())
                    } catch (e: Exception) {
                        // Unparsable delay: wait 30 seconds before allowing another attempt
                        startCountdown(30)
                    }
                }
            }

            // showJoinedState enables the button, so joinEnabled must be set to false after it to
            // keep an ineligible user from trying again.
            override fun onNotRegistered() {
                context?.let {
                    ToastHelper.showToast(it, it.getString(com.brisania.rewarded_play.R.string.you_are_not_eligible), Toast.LENGTH_LONG)
                }
                showJoinedState()
                joinEnabled.set(false)
            }

            override fun onRegistered() {
                showRegistrationConfirmation()
            }
        })
    }

    /**
     * Restores the enabled "join game" label; used after an error, an ineligible result and the
     * end of a countdown.
     */
    private fun showJoinedState() {
        joinEnabled.set(true)
        context?.let { joinButtonText.set(it.getString(com.brisania.rewarded_play.R.string.join_game)) }
    }

    /**
     * Total time is initialTime seconds, with a tick each second. countdown is decremented before
     * each label update, so with initialTime 30 the first label shows 29.
     */
    private fun startCountdown(initialTime: Int) {
        var countdown = initialTime
        // The timer is kept in a field so releaseViews can cancel it.
        countDownTimer = object : CountDownTimer((initialTime * 1000).toLong(), 1000L) {

            override fun onTick(millis: Long) {
                countdown--
                context?.let {
                    joinButtonText.set(it.getString(com.brisania.rewarded_play.R.string.try_again_in, countdown))
                }
            }

            // When the timer finishes, the button is enabled again for another attempt.
            override fun onFinish() {
                showJoinedState()
            }
        }.apply { start() }
    }

    /**
     * Logs the confirmation and shows a dialog with one OK button whose click does nothing, plus a
     * close button.
     */
    private fun showRegistrationConfirmation() {
        trackingVm.logEvent("reward_rush_registration_confirmation")
        context?.let { ctx ->
            val okay = DialogOption(getString(com.brisania.rewarded_play.R.string.okay), null, object : ActionListener {
                override fun onClick() {}
            })
            val model = DialogModel(
                getString(com.brisania.rewarded_play.R.string.you_r_registered),
                getString(com.brisania.rewarded_play.R.string.you_ll_be_notified_when_the_next_game_is_starting),
                buttons = listOf(okay),
                showCloseButton = true
            )
            OptionsDialogFragment().setDialogModel(model).show(requireActivity().supportFragmentManager, "Notifications permission decline dialog")
        }
    }
}
