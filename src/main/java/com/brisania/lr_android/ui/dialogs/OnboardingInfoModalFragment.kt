/*
 * Full-screen onboarding dialog that shows a wave title built from the activity-scoped view model
 * and records that it was shown. onCreateView inflates the binding and hands it this fragment.
 * onViewCreated then sets flag, fills the title, logs a viewed event and marks the onboarding as
 * viewed. onStart stretches the window and tints its background.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import com.brisania.lr_android.viewmodels.MainViewModel as MessageSource
import androidx.core.text.HtmlCompat
import common.logEvent
import common.OnboardingInfoModalBinding
import o.NumberFormatter as ValueFormatter

class OnboardingInfoModalFragment :
    BaseDialogFragment<OnboardingInfoModalBinding>() {
    /**
     * Obtained from the activity's scope, so this dialog shares state with the activity and its
     * other fragments.
     */
    private val viewModel: MessageSource by activityViewModels()

    val flag: ObservableBoolean = ObservableBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = OnboardingInfoModalBinding.inflate(inflater, container, false)
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // flag starts false and becomes true only once the view exists.
        flag.set(true)
        binding?.title?.text =
            HtmlCompat.fromHtml(
                getString(R.string.wave_dialog_title, ValueFormatter.format(viewModel.waveArgument)),
                63,
            )
        viewModel.logEvent("onboarding_info_modal_viewed")
        viewModel.markViewed()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // context is null when detached, and the background and outside-touch cancelling are then
        // skipped.
        context?.let {
            dialog?.window
                ?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, R.color.transparent_dark)))
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Logs a pressed event before dismissing, whereas onClose dismisses without logging.
     */
    fun onPressed() {
        viewModel.logEvent("onboarding_info_modal_pressed")
        dismiss()
    }

    fun onClose() {
        dismiss()
    }
}
