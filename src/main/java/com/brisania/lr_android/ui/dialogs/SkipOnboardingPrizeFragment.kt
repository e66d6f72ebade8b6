/*
 * Tapping the next button requests a reward through the reward model and, only if that succeeds,
 * asks the skip model to finish onboarding and then opens the home screen. While either request
 * runs, the button is disabled and a progress bar is shown. Either failure hides the progress bar,
 * re-enables the button and shows an error notice. Both view models are scoped to the host
 * activity, so their state outlives this fragment.
 */
package com.brisania.lr_android.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.ToastHelper as ErrorNotifier
import androidx.navigation.fragment.NavHostFragment
import o.FragmentOnboardingSkipPrizeBinding as FragmentSkipOnboardingPrizeBinding
import app.NavigationHelper
import common.RewardViewModel
import com.brisania.lr_android.viewmodels.RedemptionViewModel as SkipOnboardingViewModel

class SkipOnboardingPrizeFragment :
    BaseFragment<FragmentSkipOnboardingPrizeBinding>() {

    private val rewardModel: RewardViewModel by activityViewModels()
    private val skipModel: SkipOnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSkipOnboardingPrizeBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so this non-null assertion cannot fail.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.nextButton?.setOnClickListener { btn ->
            btn.isEnabled = false
            binding?.progressBar?.visibility = View.VISIBLE
            rewardModel.requestReward(object : RewardRequestCallback {
                override fun onSuccess() {
                    // The prize step starts only after the reward request reports success.
                    loadPrize()
                }

                override fun onFailure() {
                    binding?.progressBar?.visibility = View.INVISIBLE
                    btn.isEnabled = true
                    // The context is null once the fragment is detached, and then no error is
                    // shown.
                    context?.let {
                        ErrorNotifier.notifyError(it)
                    }
                }
            })
        }
    }

    // Finishes the skip step; goes home on success, re-enables the button on failure.
    private fun loadPrize() {
        skipModel.skipOnboarding(object : SkipOnboardingViewModel.SkipOnboardingCallback {
            override fun onSuccess() {
                binding?.progressBar?.visibility = View.INVISIBLE
                // The button stays disabled on this path, since the screen is left.
                NavigationHelper.navigate(NavHostFragment.findNavController(this@SkipOnboardingPrizeFragment), R.id.homeFragment, "home")
            }

            override fun onError7() {
                binding?.progressBar?.visibility = View.INVISIBLE
                // This path re-enables the button through the binding, while onFailure uses the
                // clicked view captured by the listener.
                binding?.nextButton?.isEnabled = true
                context?.let {
                    ErrorNotifier.notifyError(it)
                }
            }
        })
    }
}
