/*
 * Shows an onboarding screen whose subtitle includes an app title passed in the arguments. Its
 * message depends on whether the installed apps count as unconfirmed. Confirm navigates straight
 * away. Skip disables the buttons, reports an analytics event, then checks confirmation and
 * navigates. The buttons are re-enabled on success, and an error toast is shown if either step
 * fails. Listeners attached in onViewCreated are detached in releaseViews.
 */
package com.brisania.lr_android.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.boost.UnconfirmedAppInfoDialog
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.AnalyticsViewModel
import androidx.core.text.HtmlCompat
import app.NavigationHelper
import o.PendingConfirmationInfoBinding
import common.ToastHelper
import o.UninstallViewModel
import o.currentState

/**
 * Onboarding screen, tells user how to confirm their installations
 */
class PendingConfirmationInfoScreen : BaseFragment<PendingConfirmationInfoBinding>() {
    private var appTitle: String? = null
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    private val uninstallViewModel by activityViewModels<UninstallViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PendingConfirmationInfoBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, so the subtitle format always receives a
        // non-null value.
        appTitle = arguments?.getString("bundleAppTitle") ?: ""
        binding?.learnMoreView?.setOnClickListener(viewOnLearnMoreListener)
        binding?.confirmButton?.setOnClickListener(viewOnConfirmClickListener)
        binding?.skipButton?.setOnClickListener(viewOnSkipClickListener)

        // getString needs the fragment to be attached to a context, so the text setup is skipped
        // when it is not.
        if (context != null) {
            // Flag 0 is HtmlCompat's legacy mode, which turns the HTML markup in the formatted
            // string into styled text.
            binding?.subtitleText?.text = HtmlCompat.fromHtml(
                getString(R.string.pending_confirmation_info_subtitle, appTitle),
                0
            )
            // Only the unconfirmed case reveals extraView. Otherwise it keeps the visibility set
            // in the layout.
            if (analyticsViewModel.isUnconfirmed(uninstallViewModel.currentState().installedApps)) {
                binding?.messageText?.text = getString(R.string.onboarding_stuck_modal_body_1)
                binding?.extraView?.visibility = View.VISIBLE
            } else {
                binding?.messageText?.text = getString(R.string.pending_confirmation_info_alternative_suggestion)
            }
        }
    }

    /**
     * Removes the three click listeners attached in onViewCreated, so the views no longer hold the
     * fragment's listener objects.
     */
    override fun releaseViews() {
        binding?.learnMoreView?.setOnClickListener(null)
        binding?.confirmButton?.setOnClickListener(null)
        binding?.skipButton?.setOnClickListener(null)
    }

    // Enables the action buttons and hides the progress indicator, or the other way round
    private fun setActionsEnabled(enabled: Boolean) {
        binding?.confirmButton?.isEnabled = enabled
        binding?.skipButton?.isEnabled = enabled
        binding?.progressView?.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
    }

    private val viewOnLearnMoreListener = View.OnClickListener {
        activity?.run {
            UnconfirmedAppInfoDialog().show(supportFragmentManager, "UnconfirmedAppInfoDialog")
        }
    }

    private val viewOnConfirmClickListener = View.OnClickListener {
        // findNavController requires an attached fragment, so a late click after detachment does
        // nothing.
        if (isAdded) {
            NavigationHelper.navigate(findNavController())
        }
    }

    private val viewOnSkipClickListener = View.OnClickListener {
        // The buttons are disabled before the asynchronous report starts, which stops repeated
        // taps from starting another report while one is running.
        setActionsEnabled(false)
        analyticsViewModel.reportEvent("low_device_icr", object : AnalyticsViewModel.ReportCallback {
            override fun reportFinished() {
                // This chains into the confirmation check. The isAdded guards live in that check's
                // callbacks.
                requestConfirmation()
            }

            override fun reportFailed() {
                if (!isAdded) return
                setActionsEnabled(true)
                ToastHelper.showError(context)
            }
        })
    }

    private fun requestConfirmation() {
        analyticsViewModel.checkConfirmation(object : AnalyticsViewModel.ConfirmationListener {
            override fun finished() {
                // Callbacks can arrive after the fragment has detached, and findNavController
                // needs it attached.
                if (!isAdded) return
                setActionsEnabled(true)
                NavigationHelper.navigate(findNavController())
            }

            override fun failed() {
                if (!isAdded) return
                setActionsEnabled(true)

                ToastHelper.showError(context)
            }
        })
    }

    companion object
}
