/*
 * Shows a full-screen dialog for an earned credit that either opens a redemption link or hands
 * control back to a dialog flow. Three activity-scoped view models feed it. Tile data supplies the
 * currency, credit amount and redemption URL, which are formatted into observable fields that the
 * data-bound layout reads. Phone verification decides the action button's label and behaviour, and
 * the dialog flow supplies a result callback. Observers store the latest values in fields, so the
 * click handlers act on whatever has arrived by the time of the click.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.CreditFormatter
import common.CurrencyFormatter
import common.IntentUtils
import common.LinkTextUtils
import o.DialogCallback
import o.DialogFlowViewModel
import common.MergeAccountsViewModel as PhoneVerificationManager
import o.TileRewardViewModel
import o.DialogTlcCreditEarnedFragmentBinding as TlcCreditEarnedBinding

/**
 * The observable fields are public so layout expressions can reach them through the fragment
 * reference set in onCreateView.
 */
class TLCCreditEarnedDialogFragment : BaseDialogFragment<TlcCreditEarnedBinding>() {

    private val tileRewardViewModel: TileRewardViewModel by activityViewModels()
    private val dialogFlowViewModel: DialogFlowViewModel by activityViewModels()
    private val phoneVerificationManager: PhoneVerificationManager by activityViewModels()

    /**
     * These three are filled only by observers; until they emit, a click sees a null callback and
     * URL and canRedeem false, which selects the verify path.
     */
    private var dialogCallback: DialogCallback? = null
    private var tlcRedemptionUrl: String? = null
    private var canRedeem: Boolean = false

    val creditsOffered = ObservableField("")
    val creditWaitingText = ObservableField<CharSequence>()
    val earnedBodyText = ObservableField<CharSequence>()
    val modalBodyText = ObservableField<CharSequence>()
    val disclaimerText = ObservableField<CharSequence>()
    val buttonLabel = ObservableField("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Handing the fragment to the binding lets the layout bind to the observable fields
        // declared above.
        val binding = TlcCreditEarnedBinding.inflateDialog(inflater, container, false).apply {
            this.fragment = this@TLCCreditEarnedDialogFragment
        }
        this.binding = binding

        return this.binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tileRewardViewModel.logEvent("tlc_credit_earned_modal_viewed", TLCCreditEarnedDialogFragment::class.java.simpleName)
        observeState()
        setupButtons()
        // Runs before verification state emits, so the initial label comes from canRedeem's
        // default of false.
        updateButtonLabel()
    }

    override fun onStart() {
        super.onStart()
        // A match-parent window plus a translucent dark background makes the dialog cover the
        // screen over a dimmed backdrop.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent_dark))
            )
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    // Detaches the observers and click listeners set up in onViewCreated.
    override fun onDialogCleanup() {
        tileRewardViewModel.tileData.removeObservers(viewLifecycleOwner)
        dialogFlowViewModel.dialogEventLiveData.removeObservers(viewLifecycleOwner)
        phoneVerificationManager.phoneVerified().removeObservers(viewLifecycleOwner)
        binding?.iconView?.setOnClickListener(null)
        binding?.actionButton?.setOnClickListener(null)
    }

    private fun observeState() {
        // Only the most recent callback is kept; a later emission replaces the earlier one.
        dialogFlowViewModel.dialogEventLiveData.observe(viewLifecycleOwner) { callback ->
            dialogCallback = callback
        }

        tileRewardViewModel.tileData.observe(viewLifecycleOwner) { creditInfo ->
            if (creditInfo == null) {
                dismiss()
                return@observe
            }
            tlcRedemptionUrl = creditInfo.tlcRedemptionUrl
            val currency = CurrencyFormatter.format(creditInfo.currency)
            val credits = CreditFormatter.format(creditInfo.creditsOffered)
            // The same formatted credit string feeds the composed texts and creditsOffered.
            bindTexts(currency, credits)
            creditsOffered.set(credits)
        }

        phoneVerificationManager.phoneVerified().observe(viewLifecycleOwner) { verified ->
            canRedeem = verified!!
            updateButtonLabel()
        }
    }

    private fun setupButtons() {
        binding?.iconView?.setOnClickListener {
            tileRewardViewModel.logEvent("tlc_credit_earned_modal_dismissed", TLCCreditEarnedDialogFragment::class.java.simpleName)
            dismiss()
        }

        binding?.actionButton?.setOnClickListener {
            tileRewardViewModel.logEvent("tlc_credit_earned_modal_pressed", TLCCreditEarnedDialogFragment::class.java.simpleName)

            // A verified user gets the first click time recorded and the stored URL opened.
            // Otherwise result code 4 goes to the callback, if one arrived, and the dialog closes.
            if (canRedeem) {
                tileRewardViewModel.ensureFirstClickTime()
                context?.let { ctx -> IntentUtils.openLink(ctx, tlcRedemptionUrl) }
            } else {
                dialogCallback?.onResult(4)
                dismiss()
            }
        }
    }

    private fun updateButtonLabel() {
        // getString needs an attached context; when detached, the previous label stays unchanged.
        if (context == null) return
        buttonLabel.set(
            if (canRedeem) getString(R.string.redeem_credit)
            else getString(R.string.verify_and_redeem)
        )
    }

    private fun bindTexts(currencyText: String, creditsText: String) {
        // If the fragment is detached, none of the four texts are updated for this emission.
        val ctx = context ?: return

        creditWaitingText.set(
            getString(
                R.string.your_credit_is_waiting_with_asterisk,
                creditsText
            )
        )

        earnedBodyText.set(
            getString(
                R.string.onboarding_completion_earned_body,
                currencyText,
                creditsText
            )
        )

        modalBodyText.set(
            LinkTextUtils.buildLinkText(
                getString(R.string.credit_earned_modal_body),
                ctx
            )
        )

        // Clickable spans in the footer respond to taps only with a link movement method
        // installed.
        binding?.footerView?.movementMethod = LinkMovementMethod.getInstance()

        val disclaimerRaw = getString(R.string.tlc_disclaimer)
        disclaimerText.set(
            LinkTextUtils.buildLinkText(
                disclaimerRaw,
                ctx,
                onClick = {
                    tileRewardViewModel.logEvent("tlc_credit_earned_modal_terms_pressed", TLCCreditEarnedDialogFragment::class.java.simpleName)
                    context?.let { context ->
                        IntentUtils.openLink(context, "https://rewards-portal.example/terms")
                    }
                }
            )
        )
    }
}
