/*
 * Shows a full-screen dialog whose text comes from the activity-scoped tile reward data, and logs
 * when it is viewed and dismissed. onCreateView inflates the binding and gives it the fragment, so
 * the layout can read the four observable text fields. onStart stretches the window and sets its
 * background color. onViewCreated wires both close controls, starts observing tile data and logs
 * the view. Each non-null tile data emission rewrites the text fields, and onDialogCleanup removes
 * the observers and click listeners.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.AppColors
import common.AnalyticsViewModel as EventLogViewModel
import common.CreditFormatter
import common.CurrencyFormatter
import common.LinkTextUtils
import common.onWelcomeViewed
import o.DialogTlcWelcomeFragmentBinding as DialogTlcWelcomeBinding
import o.TileRewardViewModel
import androidx.core.content.ContextCompat

class TLCWelcomeDialogFragment : BaseDialogFragment<DialogTlcWelcomeBinding>() {
    /**
     * Both view models are scoped to the hosting activity, so this dialog reads state shared with
     * the rest of that activity instead of owning its own.
     */
    private val eventLogModel: EventLogViewModel by activityViewModels()
    private val tileViewModel: TileRewardViewModel by activityViewModels()

    /**
     * The layout binds to these fields; they stay empty, or null for the CharSequence ones, until
     * the first non-null tile data arrives.
     */
    val titleText = ObservableField("")
    val earnCreditText  = ObservableField("")
    val rewardsInfoHeader = ObservableField<CharSequence>()
    val rewardsInfoBody = ObservableField<CharSequence>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogTlcWelcomeBinding.inflate(inflater, container,false)
        binding?.setFragment(this@TLCWelcomeDialogFragment)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // The background color and tap-outside cancelling are set only while a context is
        // attached.
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(it, R.color.transparent_dark)),
            )
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.closeIcon?.setOnClickListener {
            eventLogModel.logEvent(
                "tlc_welcome_modal_dismissed"
            )
            dismiss()
        }
        // Both controls log the same dismissal event before closing the dialog.
        binding?.continueButton?.setOnClickListener {
            eventLogModel.logEvent(
                "tlc_welcome_modal_dismissed"
            )
            dismiss()
        }

        observeCredits()

        // This runs on each view creation, so a recreated view logs the viewed event again.
        eventLogModel.onWelcomeViewed()
        eventLogModel.logEvent("tlc_welcome_modal_viewed")
    }

    override fun onDialogCleanup() {
        // Only observers tied to this view lifecycle are removed; any others on tileData remain.
        tileViewModel.tileData.removeObservers(viewLifecycleOwner)
        binding?.closeIcon?.setOnClickListener(null)
        binding?.continueButton?.setOnClickListener(null)
    }

    private fun observeCredits() {
        tileViewModel.tileData.observe(viewLifecycleOwner) {
            if (it != null) {
                val creditsOffered = CreditFormatter.format(it.creditsOffered)
                val currency = CurrencyFormatter.format(it.currency)
                titleText.set(CreditFormatter.format(it.creditsOffered))
                // A null creditsOffered counts as 0, so 20 credits offered gives a total of 25,
                // and null gives 5.
                val totalCredits = (it.creditsOffered ?: 0) + 5
                earnCreditText.set(getString(R.string.earn_credit, currency, CreditFormatter.format(totalCredits)))
                // Without a context, the header and body keep their old values while the title and
                // earn text still update.
                context?.let { context ->
                    val header = getString(R.string.onboarding_rewards_info_header, currency, "5")
                    rewardsInfoHeader.set(LinkTextUtils.buildLinkText(
                        header,
                        context,
                        arrayOf(R.color.grass_green)
                    ))
                    val body = getString(R.string.onboarding_rewards_info_body, creditsOffered, currency, creditsOffered)
                    // The body text gets two highlight colors, while the header gets one.
                    rewardsInfoBody.set(LinkTextUtils.buildLinkText(
                        body,
                        context,
                        arrayOf(AppColors.primaryColor(), R.color.grass_green)
                    ))
                }
            }
        }
    }
}
