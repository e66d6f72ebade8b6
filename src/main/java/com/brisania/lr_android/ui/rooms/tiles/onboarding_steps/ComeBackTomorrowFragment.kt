/*
 * Shows the onboarding step's remaining wait time, built from the activity-shared view model's
 * time source and start instant. The view is inflated first, and the description is filled in only
 * after the view exists.
 */
package com.brisania.lr_android.ui.rooms.tiles.onboarding_steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels

import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import com.brisania.rewarded_play.databinding.OnboardingStep3Binding

class ComeBackTomorrowFragment : BaseFragment<OnboardingStep3Binding>() {
    /**
     * Scoped to the activity, so this fragment reads the same view model instance as the
     * activity's other fragments.
     */
    private val viewModel by activityViewModels<GameDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment manager, while the stored
        // binding is what showUnlockTime later writes to.
        binding = OnboardingStep3Binding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showUnlockTime()


    }

    // Shows how many hours and minutes remain until the next step unlocks.
    private fun showUnlockTime() {
        val startTimer = StartTimeFormatter(viewModel.getTimeSource()).format(viewModel.getStartCardsInstant())
        val duration = ConversionUtils.getDurationUntil(startTimer)
        val hours = duration?.toHours()
        // Hours are subtracted before taking minutes, so 2h35m yields hours 2 and minutes 35, not
        // 155.
        val minutes = duration?.minusHours(hours ?: 0)?.toMinutes()
        // With no duration, the description keeps its layout text.
        if (hours != null && minutes != null) {
            binding?.description?.text = HtmlCompat.fromHtml(
                context?.getString(R.string.step_3_unlocks_in) + " <b> " + ConversionUtils.convertToTime(
                    hours.toInt(),
                    minutes.toInt()
                ) + "</b>.",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
   }
}
