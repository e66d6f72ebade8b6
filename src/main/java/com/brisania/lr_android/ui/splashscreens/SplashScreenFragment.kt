/*
 * Runs the splash screen: it plays an intro animation, then reacts to two integer status streams
 * from the attribution view model by showing a retry state, opening GDPR consent, or continuing.
 * When progress reports 1, it waits for the intro to finish unless the app state marks it done. It
 * then reads the user state once and routes to home, the age/gender picker or the account-disabled
 * screen. Those three routes mark the "start_to_gender" step completed, and onViewCreated starts
 * that step.
 */
package com.brisania.lr_android.ui.splashscreens

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.MainActivity
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import app.NavigationHelper as AppNavigator
import o.AttributionViewModel
import o.DailyBonusViewModel
import app.SimpleAnimatorListener
import app.FragmentSplashScreenBinding as SplashScreenBinding
import o.SplashViewModel
import java.util.HashMap

class SplashScreenFragment : BaseFragment<SplashScreenBinding>() {

    /**
     * All three view models are scoped to the host activity, so any other fragment of that
     * activity that asks for them gets the same instances and state.
     */
    private val viewModel by activityViewModels<SplashViewModel>()
    private val attributionViewModel by activityViewModels<AttributionViewModel>()
    private val dailyBonusViewModel: DailyBonusViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SplashScreenBinding.inflate(inflater, container, false)
        // Hands the fragment to the layout's binding variable, so layout expressions can reach its
        // public members such as openMainActivity.
        binding?.splashScreenFragment = this@SplashScreenFragment
        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        setupViews()
        observeViewModels()

        // Opens the flow step that checkUserStatus and the navigate helpers later mark completed.
        attributionViewModel.getFlowTracker().recordStep("start_to_gender")
    }

    override fun releaseViews() {
        attributionViewModel.progressLive.removeObservers(viewLifecycleOwner)
        attributionViewModel.errorMessageLive.removeObservers(viewLifecycleOwner)
    }

    private fun setupViews() {
        binding?.logo?.setImageResource(R.drawable.app_logo_rewarded_play)
        binding?.animationView?.setAnimation(R.raw.rewarded_play_intro)
        binding?.animationView?.playAnimation()
    }

    private fun observeViewModels() {
        // Status codes: 0 shows the content, 2 shows the error, 22 asks for GDPR consent
        attributionViewModel.errorMessageLive.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                0 -> showContentState()
                2 -> showErrorState()
                22 -> {
                    // findNavController needs the fragment attached to its host, so the consent
                    // route is skipped when it is not.
                    if (isAdded) {
                        AppNavigator.navigate(
                            findNavController(),
                            R.id.action_SplashScreenFragment_to_GdprFragment,
                            "gdpr_agreement"
                        )
                    }
                }
            }
        }

        // Status codes: 0 shows the content, 2 shows the error, 1 continues the splash flow
        attributionViewModel.progressLive.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                0 -> {
                    showContentState()
                }

                2 -> {
                    showErrorState()
                }

                1 -> {
                    runSplashFlow()
                }
            }
        }
    }

    private fun showErrorState() {
        binding?.button?.visibility = View.VISIBLE
        binding?.progressBar?.visibility = View.INVISIBLE

        // Reports initialization with type "error" each time either stream emits 2.
        val logParams = HashMap<String, String>()
        logParams["type"] = "error"
        viewModel.logEvent("app_initialized", "splash_screen", logParams)
    }

    private fun showContentState() {
        viewModel.appState.isIntroAnimationDone
        binding?.animationView?.visibility = View.INVISIBLE
        binding?.logo?.visibility = View.VISIBLE
        binding?.progressBar?.visibility = View.VISIBLE
    }

    private fun runSplashFlow() {
        if (viewModel.appState.isIntroAnimationDone) {
            checkUserStatus()
        } else {
            // If the animation is not running, the logo appears and the check runs at once.
            // Otherwise the check waits in onAnimationEnd, so routing always follows the intro.
            if (binding?.animationView?.isAnimating == false) {
                binding?.logo?.visibility = View.VISIBLE
                checkUserStatus()
            } else {
                binding?.animationView?.addAnimatorListener(object : SimpleAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding?.logo?.visibility = View.VISIBLE
                        checkUserStatus()
                    }
                })
            }
        }
    }

    /**
     * Starts MainActivity and finishes the host, so Back does not return to the splash. Both calls
     * are skipped when the fragment has no activity.
     */
    fun openMainActivity() {
        activity?.startActivity(Intent(context, MainActivity::class.java))
        activity?.finish()
    }

    private fun checkUserStatus() {
        val userState = viewModel.getUserState()

        // Points are pushed to the daily bonus model before any routing, whichever screen comes
        // next.
        dailyBonusViewModel.setPoints(userState.points)
        // The flags are nullable and compared to false. With disabled = null the user goes to the
        // disabled screen. With disabled = false, hasGender = null and hasBirthYear = true the
        // user goes home, since only an explicit false counts as missing.
        if (userState.disabled == false) {
            if (userState.hasGender != false && userState.hasBirthYear != false) {
                viewModel.appState.handleDeviceToken()
                navigateToHome()
            } else if (isAdded) {
                AppNavigator.navigate(
                    findNavController(),
                    R.id.action_SplashScreenFragment_to_AgeGenderPickerFragment,
                    "ageGender/Selection"
                )
                // The step is marked completed only after the picker navigation is requested, so a
                // detached fragment records nothing.
                attributionViewModel.getFlowTracker().recordStepCompleted("start_to_gender")
            }
        } else {
            navigateToAccountDisabled()
        }
    }

    private fun navigateToAccountDisabled() {
        attributionViewModel.getFlowTracker().recordStepCompleted("start_to_gender")

        if (isAdded) {
            AppNavigator.navigate(
                findNavController(),
                R.id.action_SplashScreenFragment_to_AccountDisabledFragment,
                "memberDisabled"
            )
        }
    }

    private fun navigateToHome() {
        attributionViewModel.getFlowTracker().recordStepCompleted("start_to_gender")

        if (isAdded) {
            AppNavigator.navigate(
                findNavController(),
                R.id.action_SplashScreenFragment_to_Home,
                "home",
                {
                    // Callback passed to the navigator that pops the back stack to homeFragment.
                    // When it runs is decided by AppNavigator.
                    AppNavigator.popBackStack(
                        findNavController(),
                        R.id.homeFragment
                    )
                })
        }
    }

}
