/*
 * Shows a full-screen warning dialog about uninstalling the app and logs how the user reacts to
 * it. Every time the dialog starts, it stretches its window over the whole screen, dims the
 * background, logs a view event, sets the image and attaches click listeners. The button and the
 * surrounding area share one dismiss path that logs the press, notifies the shared view model and
 * closes the dialog. Cleanup removes both listeners before the base cleanup runs.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import app.EventLogger as EventsManager
import com.brisania.lr_android.viewmodels.MainViewModel as SharedViewModel
import common.logEvent
import common.reportFullyDrawn
import common.UninstallAppWarningModalBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UninstallAppWarningDialogFragment : Hilt_UninstallAppWarningDialogFragment<UninstallAppWarningModalBinding>() {

    @Inject
    lateinit var eventTracker: EventsManager

    /**
     * Scoped to the host activity, so this is the same instance the activity and its other
     * fragments use.
     */
    private val viewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UninstallAppWarningModalBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    /**
     * Clears the listeners that onStart attached, so the views stop referring to this fragment.
     */
    override fun onDialogCleanup() {
        binding?.dismissButton?.setOnClickListener(null)
        binding?.dismissArea?.setOnClickListener(null)
        super.onDialogCleanup()
    }

    /**
     * Runs on every start, so the view event is logged again and the listeners are attached again
     * each time the dialog becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // Make dialog take all the screen
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // The background color and outside-touch cancel are skipped when no context is attached.
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(it, R.color.transparent_dark))
            )
            dialog?.setCanceledOnTouchOutside(true)
        }
        eventTracker.logEvent("uninstall_warning_modal_viewed")
        binding?.waveImage?.setImageResource(R.drawable.armanda_wave)
        attachClickListeners()
    }

    private fun attachClickListeners() {
        binding?.dismissButton?.setOnClickListener { onDismissClicked() }
        binding?.dismissArea?.setOnClickListener { onDismissClicked() }
    }

    /**
     * The event is logged with this fragment's class name before dismissing.
     */
    private fun onDismissClicked() {
        eventTracker.logEvent("uninstall_warning_modal_pressed", this::class.simpleName)
        viewModel.reportFullyDrawn()
        dismiss()
    }
}
