/*
 * Shows the data-consent screen and turns the user's choice into sign-in and routing. Approving
 * saves the consent flag and starts sign-in on the activity-scoped view model, and `progressLive`
 * reports back: 2 re-enables the button for a retry, and 1 runs `handleContinue`. That method
 * reads the user state from the tracking model and picks the disabled, age/gender or home screen.
 * Declining opens a confirmation dialog whose leave button broadcasts a local close request. The
 * three view models are shared with other fragments of the same activity.
 */
package com.brisania.lr_android.ui.signUpIn

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.brisania.lr_android.ui.dialogs.GDPRMoreDetailsDialogFragment
import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import androidx.core.os.bundleOf
import common.ColorResolver
import o.DailyBonusViewModel
import o.DialogButton
import common.ButtonAction as DialogButtonListener
import o.DialogModel
import common.FragmentGdprAgreementBinding
import common.GdprPreferences
import common.NavigationExtensions
import o.AttributionViewModel as SignInViewModel
import o.SplashViewModel as TrackingViewModel
import com.brisania.rewarded_play.R

class GDPRAgreementFragment : BaseFragment<FragmentGdprAgreementBinding>() {
    /**
     * Activity-scoped, so sign-in progress and user state outlive this fragment's view and are
     * shared with sibling screens.
     */
    private val viewModel by activityViewModels<SignInViewModel>()
    private val dailyBonusViewModel by activityViewModels<DailyBonusViewModel>()
    private val trackingViewModel by activityViewModels<TrackingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_gdpr_agreement, container, false)
        // The layout's buttons call this fragment; bindings observe LiveData only while a
        // lifecycle owner is set.
        binding?.let {
            it.fragment = this
            it.lifecycleOwner = this
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this screen from the back stack logs the
        // view event again.
        trackingViewModel.trackUserTaskEvent("idc_tile_viewed")
        setGDPRLink()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed. Values other
        // than 1 and 2 are ignored.
        viewModel.progressLive.observe(viewLifecycleOwner) {
            when (it) {
                2 -> {
                    binding?.progressBar?.visibility = View.GONE
                    binding?.approveButton?.isEnabled = true
                }
                1 -> {
                    // `handleContinue` navigates with `findNavController`, which needs the
                    // fragment to still be attached.
                    if (isAdded) {
                        handleContinue()
                    }
                }
            }
        }
    }

    private fun setGDPRLink() {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity?.supportFragmentManager?.let {
                    val gdprMoreDetailsDialogFragment = GDPRMoreDetailsDialogFragment()
                    gdprMoreDetailsDialogFragment.show(it, "GDPRMoreDetailsDialogFragment")
                }
            }
        }

        val linkText: Spanned = Html.fromHtml(
            getString(R.string.for_more_details_click_here),
            Html.FROM_HTML_MODE_LEGACY
        )

        val spannable = SpannableString(linkText)
        // Offsets 18 to 28 are fixed positions in the rendered text, with the end excluded, so ten
        // characters become clickable. If a translation renders shorter than 28 characters,
        // `setSpan` throws.
        spannable.setSpan(clickableSpan, 18, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colours the same range so the clickable part stands out.
        spannable.setSpan(
                ForegroundColorSpan(ColorResolver.resolvePrimaryColor(requireContext())),
                18,
                28,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.moreDetailsText?.text = spannable
        // Without `LinkMovementMethod` the `TextView` never delivers taps to the `ClickableSpan`.
        binding?.moreDetailsText?.movementMethod = LinkMovementMethod.getInstance()
    }

    fun onTermsClicked() {
        if (!isAdded) return
        NavigationExtensions.safeNavigate(findNavController(), R.id.action_global_terms, "terms")
    }

    fun onPrivacyClicked() {
        if (!isAdded) return
        NavigationExtensions.safeNavigateWithArgs(
            findNavController(),
            R.id.action_global_webViewFragment,
            bundleOf("screen" to "privacy"),
            "privacy"
        )
    }

    fun onApproved() {
        trackingViewModel.trackUserTaskEvent("idc_tile_approved")

        // Locks the button while sign-in runs so repeated taps cannot start a second sign-in. Only
        // a `progressLive` value of 2 unlocks it.
        binding?.approveButton?.isEnabled = false
        binding?.progressBar?.visibility = View.VISIBLE

        // Consent is stored before sign-in starts. If the fragment has no context, neither step
        // runs and the screen stays in its progress state.
        context?.applicationContext?.let {
            GdprPreferences.setGdprApproved(it, isGdprApproved = true)
            viewModel.signIn(it)
        }
    }

    fun onDeclined() {
        trackingViewModel.trackUserTaskEvent("idc_tile_declined")
        val actionButton = DialogButton(
            getString(R.string.leave),
            action = object : DialogButtonListener {
                override fun onClick() {
                    trackingViewModel.trackUserTaskEvent("idc_modal_dismissed")
                    context?.let { c ->
                        // Let the app know it needs to shut down
                        LocalBroadcastManager.getInstance(c)
                            .sendBroadcast(Intent("closeApplication"))
                    }
                }
            }
        )

        // Cancel has an empty action, so choosing it only leaves the decline flow without tracking
        // anything.
        val neutralButton = DialogButton(
            getString(R.string.cancel),
            null,
            action = object : DialogButtonListener {
                override fun onClick() {
                }
            }
        )
        val titleString = "${getString(R.string.leave)} ${getString(R.string.app_name)}"
        val dialogModel = DialogModel(
            titleString,
            getString(R.string.are_you_sure_you_want_to_leave),
            buttons = listOf(neutralButton, actionButton),
            cancelable = true
        )
        // Shown on the activity's fragment manager rather than this fragment's child manager.
        val optionsDialog = OptionsDialogFragment().setDialogModel(dialogModel)
        optionsDialog.show(requireActivity().supportFragmentManager, "GDPR decline dialog")
    }

    private fun handleContinue() {
        val update = trackingViewModel.getUserState()
        // Points are pushed to the daily-bonus model before any routing decision.
        dailyBonusViewModel.setPoints(update.points)
        when {
            // Branches are checked in order, and both true and null count as disabled. For
            // example, `disabled=null` with `hasGender=false` still goes to the disabled screen.
            update.disabled != false -> {
                navigateToDisabled()
            }
            // Only an explicit false sends the user to the picker. A null field counts as already
            // set.
            update.hasGender == false || update.hasBirthYear == false -> {
                NavigationExtensions.safeNavigate(
                    findNavController(),
                    R.id.action_gdprFragment_to_ageGenderPickerFragment,
                    "ageGender/Selection"
                )
            }
            else -> {
                // Device-token handling happens only on the path to home.
                trackingViewModel.appState.handleDeviceToken()
                navigateHome()
            }
        }
    }

    private fun navigateToDisabled() {
        if (!isAdded) return
        NavigationExtensions.safeNavigate(
            findNavController(),
            R.id.action_gdprFragment_to_accountDisabledFragment,
            "memberDisabled"
        )
    }

    private fun navigateHome() {
        // The step is recorded before the `isAdded` check, so it is logged even when navigation is
        // skipped.
        viewModel.getFlowTracker().recordStepCompleted("start_to_gender")
        if (!isAdded) return
        NavigationExtensions.safeNavigate(findNavController(), R.id.action_gdprFragment_to_homeFragment, "home")
    }

    override fun releaseViews() {
        viewModel.progressLive.removeObservers(viewLifecycleOwner)
        viewModel.errorMessageLive.removeObservers(viewLifecycleOwner)
    }
}
