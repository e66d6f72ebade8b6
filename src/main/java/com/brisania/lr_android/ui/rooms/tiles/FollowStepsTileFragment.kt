/*
 * Shows the onboarding steps list, its title and a continue button that opens the onboarding
 * completion screen. onCreateView reads the step data and current step index from the fragment
 * arguments, and onViewCreated then uses them to build the list adapter, fill the title and set
 * completionEnabled. imageUrl is fed from the step image LiveData of the activity-scoped view
 * model, and both flags are exposed to the layout through setFragment. releaseViews clears the
 * adapter, click listener and observer.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import internal.FollowStepsTileBinding
import app.NavigationHelper as NavigationActions
import app.navController
import o.ObservableFlag
import o.ObservableValue
import com.brisania.lr_android.viewmodels.MainViewModel as OnboardingViewModel
import app.OnboardingStepFeatureData as StepData
import common.StepsAdapter
import com.brisania.lr_android.viewmodels.MainViewModel as StepsViewModel
import com.google.android.material.color.MaterialColors

/**
 * Fragment showing the onboarding steps tile.
 * Opens the onboarding completion screen once every step is completed.
 */
class FollowStepsTileFragment : BaseFragment<FollowStepsTileBinding>() {

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    private val stepsViewModel: StepsViewModel by activityViewModels()

    /**
     * Bound by the layout; starts empty until the step image LiveData emits a non-null step.
     */
    val imageUrl = ObservableValue("")

    /**
     * Gates the continue button; set once in onViewCreated from the step statuses.
     */
    val completionEnabled = ObservableFlag(false)

    private var stepData: StepData? = null
    private var onboardingStep: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FollowStepsTileBinding.inflate(inflater, container, false)
        // The arguments are kept across recreation, so they are read every time.
        restoreState(arguments)
        binding?.setFragment(this)
        return binding!!.root
    }

    private fun restoreState(bundle: Bundle?) {
        // The typed getSerializable overload exists only from API 33, so older versions use the
        // deprecated call with a cast.
        stepData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle?.getSerializable(BUNDLE_STEP_DATA) as StepData?
        } else {
            bundle?.getSerializable(
                BUNDLE_STEP_DATA,
                StepData::class.java
            )
        }
        // Bundle.getInt returns 0 for a missing key, so this is null only when there are no
        // arguments at all.
        onboardingStep = bundle?.getInt(BUNDLE_ONBOARDING_STEP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeImageUrl()

        // Missing step data falls back to an empty list and missing step to -1, so the adapter
        // always receives values.
        val steps = stepData?.items ?: ArrayList()
        val step = onboardingStep ?: -1
        context?.let { ctx ->
            binding?.stepsList?.setHasFixedSize(true)
            binding?.stepsList?.setAdapter(
                StepsAdapter(ctx, steps, step)
            )
            // The format string receives the step count, which is null without step data, and the
            // secondary theme color as a decimal integer string, then the result is parsed as
            // HTML.
            binding?.stepsTitle?.setText(
                Html.fromHtml(
                    getString(
                        R.string.follow_these_x_steps_to_earn_your_first_reward,
                        stepData?.items?.size,
                        MaterialColors.getColor(ctx, R.attr.colorSecondary, Color.BLACK).toString()
                    ), Html.FROM_HTML_MODE_LEGACY
                )
            )
        }
        // all() is true for an empty list, so with no steps completion is enabled.
        completionEnabled.set(steps.all { it.status == "completed" })
        binding?.continueButton?.setOnClickListener { view ->
            if (completionEnabled.get()) {
                // Navigation also needs profile points of at least this value, e.g. 44_999 points
                // does nothing and 45_000 navigates.
                val req = 45_000
                onboardingViewModel.profile().points?.let {
                    // isAdded prevents resolving the nav controller after the fragment has been
                    // detached.
                    if (it >= req && isAdded) {
                        NavigationActions.navigate(
                            navController(),
                            R.id.action_global_onboardingCompletionFragment,
                            BUNDLE_ONBOARDING_COMPLETION
                        )
                    }
                }
            }
        }
    }

    private fun observeImageUrl() {
        stepsViewModel.stepImage().observe(viewLifecycleOwner) { step ->
            step?.let { imageUrl.set(it.image) }
        }
    }

    override fun releaseViews() {
        binding?.stepsList?.setAdapter(null)
        binding?.continueButton?.setOnClickListener(null)
        stepsViewModel.stepImage().removeObservers(viewLifecycleOwner)
    }

    companion object {
        const val BUNDLE_STEP_DATA = "bundle_step_data"
        const val BUNDLE_ONBOARDING_STEP = "bundle_onboarding_step"
        const val BUNDLE_ONBOARDING_COMPLETION = "onboarding_completion"
    }
}
