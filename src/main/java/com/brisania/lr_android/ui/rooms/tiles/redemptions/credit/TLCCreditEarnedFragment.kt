/*
 * Shows the credit-earned screen by filling observable text fields that the inflated layout reads.
 * After the view is created, the fragment observes tileData on the activity-scoped
 * TileRewardViewModel. Each non-null value is formatted into the credits, title, body, redeem and
 * disclaimer texts. releaseViews removes every tileData observer tied to the view lifecycle.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.credit

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.CreditFormatter
import common.CurrencyFormatter
import common.IntentUtils
import o.Hilt_TLCCreditsInfoDialogFragment as FragmentTlcCreditEarnedBinding
import common.LinkTextUtils
import o.TileRewardViewModel

class TLCCreditEarnedFragment : BaseFragment<FragmentTlcCreditEarnedBinding>() {
    /**
     * Scoped to the activity, so this fragment reads the same TileRewardViewModel instance as
     * other fragments of that activity.
     */
    private val viewModel: TileRewardViewModel by activityViewModels()

    /**
     * These start empty (disclaimer starts null), so the bound views show no text until the first
     * non-null tileData arrives.
     */
    val creditsText = ObservableField("")
    val earnedTitle = ObservableField("")
    val earnedBodyText = ObservableField("")
    val redeemBodyText = ObservableField("")
    val disclaimer = ObservableField<CharSequence>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentTlcCreditEarnedBinding.inflate(inflater, container, false).apply {
            // Giving the binding this fragment lets the layout's expressions read the
            // ObservableFields declared above.
            fragment = this@TLCCreditEarnedFragment
        }
        this.binding = binding
        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing here uses viewLifecycleOwner, which is only available once onCreateView has
        // returned a view.
        observeCredits()
    }

    override fun releaseViews() {
        viewModel.tileData.removeObservers(viewLifecycleOwner)
    }

    private fun observeCredits() {
        viewModel.tileData.observe(viewLifecycleOwner) {
            // A null emission changes nothing, so the fields keep their previous text.
            it?.let {
                val creditsText = CreditFormatter.format(it.creditsOffered)
                val currencyText = CurrencyFormatter.format(it.currency)
                // The text fields are set only while a context exists; the disclaimer below checks
                // for one separately.
                context?.also {
                    this.creditsText.set(creditsText)
                    earnedBodyText.set(
                        getString(
                            R.string.onboarding_completion_earned_body, currencyText, creditsText
                        )
                    )
                    earnedTitle.set(
                        getString(
                            R.string.you_earned_a_credit, currencyText, creditsText
                        )
                    )
                    // Unlike the title and body, the second format argument here is a fixed
                    // literal rather than creditsText.
                    redeemBodyText.set(
                        getString(
                            R.string.onboarding_completion_earned_redeem_body,
                            currencyText,
                            "5"
                        )
                    )
                }
                // The disclaimer contains a clickable link
                binding?.detailLabel?.apply {
                    // Without LinkMovementMethod, the TextView draws the clickable span but does
                    // not pass taps to it.
                    movementMethod = LinkMovementMethod.getInstance()
                }
                // With no context, the disclaimer is set to an empty string instead of the link
                // text.
                disclaimer.set(context?.let {
                    LinkTextUtils.buildLinkText(
                        text = getString(R.string.tlc_disclaimer), context = it
                    ) {
                        // The click runs later than this observer, so the context is looked up
                        // again when the link is tapped.
                        context?.let {
                            IntentUtils.openLink(it, "https://partner.example/terms")
                        }
                    }
                } ?: "")
            }
        }
    }
}
