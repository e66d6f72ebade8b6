/*
 * Shows a warning that a boost is about to expire, driven by the activity-scoped BoostViewModel.
 * Each non-null boostState emission sets up and starts the countdown from the first goal of the
 * second split goal group, and rewrites the body with the award total and description. Three
 * buttons get click-listener objects built from this fragment, and the companion offers plain
 * dismiss handlers plus navigateBack, which navigates through NavigationHelper before dismissing.
 * onDialogCleanup cancels the countdown timer, clears the button handlers and removes the
 * boostState observers, so no later update reaches a torn-down view.
 */
package com.brisania.lr_android.ui.dialogs.boost

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.NavigationHelper
import com.brisania.lr_android.ui.dialogs.BaseDialogFragment
import com.brisania.rewarded_play.R
import common.BoostExpirationWarningBinding
import common.BoostViewModel
import common.ChallengeGoalsHelper
import common.CurrencyFormatter
import common.DismissClickListener
import common.DoneClickListener
import common.ViewClickListener

class BoostExpirationWarningDialogFragment : BaseDialogFragment<BoostExpirationWarningBinding>() {
    /**
     * Shared with the hosting activity, so the boost state comes from whatever else writes it
     * there; this dialog only reads it.
     */
    private val viewModel: BoostViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BoostExpirationWarningBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so updates stop with the view; a null emission leaves the
        // countdown and body unchanged.
        viewModel.boostState.observe(viewLifecycleOwner) {
            it?.let { challenge ->
                context?.let { ctx ->
                    //Challenge Status
                    val status =
                        ChallengeGoalsHelper.splitGoalGroups(challenge.goalGroups)?.second?.firstOrNull()?.expiresAt
                    status?.let { mStatus ->
                        binding?.countdown?.apply {
                            setEndTime(mStatus)
                            setWarningStyleBeforeXHours(24)
                            setTimeState(BOOST_TIME_STATE_EXPIRING)
                            start()
                        }
                    }

                    //Body
                    val totalCurrencyValue = ChallengeGoalsHelper.countAwards(challenge.awards)
                    // Only the first award's currency chooses the symbol; a missing awardGc or
                    // currency falls back to an empty currency code.
                    val currencyAward = challenge.awards[0].awardGc?.currency ?: ""
                    val symbol = CurrencyFormatter.symbolFor(currencyAward)
                    val expiresAt = ChallengeGoalsHelper.awardsDescription(challenge.awards)
                    // The symbol is prefixed directly to the total, for example "$" and 5 give
                    // "$5" as the first format argument.
                    binding?.bodyText?.text = ctx.getString(
                        R.string.boost_expiration_warning_modal_body,
                        "$symbol$totalCurrencyValue",
                        expiresAt
                    )
                }
            }
        }

        //Click Listeners
        binding?.dismissButton?.setOnClickListener(DismissClickListener(this))
        binding?.viewButton?.setOnClickListener(ViewClickListener(this))
        binding?.doneButton?.setOnClickListener(DoneClickListener(this))
    }

    override fun onDialogCleanup() {
        (binding?.countdown)?.let {
            // The timer is cancelled before its reference is dropped, so it does not keep ticking
            // after teardown.
            it.timer?.cancel()
            it.countdownListener = null
            it.timer = null
        }
        binding?.let {
            it.dismissButton.setOnClickListener(null)
            it.viewButton.setOnClickListener(null)
            it.doneButton.setOnClickListener(null)
        }
        // viewLifecycleOwner is only available while the fragment has a view, so this cleanup must
        // run before the view is destroyed.
        viewModel.boostState.removeObservers(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // Same sizing as the other boost dialogs: 95% of the screen width, with the height
        // wrapping the content.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        context?.let { cxt ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        cxt,
                        R.color.transparent
                    )
                )
            )
        }
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(true)
    }

    companion object {
        @JvmStatic
        fun onDismissClick(fragment: BoostExpirationWarningDialogFragment) {
            fragment.dismiss()
        }

        @JvmStatic
        fun navigateBack(fragment: BoostExpirationWarningDialogFragment) {
            // findNavController needs the fragment attached, so navigation is skipped when it is
            // not added, while dismiss() runs either way.
            if (fragment.isAdded)
                NavigationHelper.navigate(NavHostFragment.findNavController(fragment))

            fragment.dismiss()
        }

        @JvmStatic
        fun onDoneClick(fragment: BoostExpirationWarningDialogFragment) {
            fragment.dismiss()
        }

        /**
         * Passed to setTimeState to put the countdown into its expiring mode.
         */
        private const val BOOST_TIME_STATE_EXPIRING = "expiring_state"
    }
}
