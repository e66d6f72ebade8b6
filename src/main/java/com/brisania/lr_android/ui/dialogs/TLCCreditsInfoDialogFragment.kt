/*
 * Shows a full-screen credits info modal whose texts come from the activity-scoped
 * TileRewardViewModel. Once the view exists it observes tileData. Each non-null response is
 * formatted into the public ObservableValue fields, which the layout reads through the fragment
 * reference passed to setFragment. A null response or a missing context dismisses the dialog
 * instead. Buttons and text views report analytics through the shared DialogViewModel, and
 * onDialogCleanup detaches those listeners and the tileData observer.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel as DialogViewModel
import app.ThemeColors as ColorProvider
import common.CreditFormatter as CreditsFormatter
import common.CurrencyFormatter
import common.trackDialogEvent
import o.CreditsInfoDialogBinding as DialogTlcCreditsInfoBinding
import common.IntentUtils
import common.LinkTextUtils
import model.CreditsResponse as RewardResponse
import o.ObservableValue
import o.TileRewardViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog showing information about TLC credits.
 */
@AndroidEntryPoint
internal class TLCCreditsInfoDialogFragment :
    Hilt_TLCCreditsInfoDialogFragment<DialogTlcCreditsInfoBinding>() {

    companion object

    /**
     * Both view models are scoped to the host activity, so this dialog reads the same tileData and
     * tracking instance the activity holds rather than fresh ones.
     */
    private val dialogViewModel: DialogViewModel by activityViewModels()
    private val tileViewModel: TileRewardViewModel by activityViewModels()

    /**
     * creditsText and headerText start as empty strings, so the layout has text to show before the
     * first response arrives; the other holders are filled only by bindTexts.
     */
    val creditsText = ObservableValue("")
    val headerText = ObservableValue("")
    val worksPart1 = ObservableValue<CharSequence>()
    val worksPart2 = ObservableValue<CharSequence>()
    val worksPart3 = ObservableValue<CharSequence>()
    val creditsPart2 = ObservableValue<CharSequence>()
    val disclaimer = ObservableValue<CharSequence>()
    val faqText = ObservableValue<CharSequence>()
    val supportText = ObservableValue<CharSequence>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the dialog fragment attaches the returned
        // root itself.
        binding = DialogTlcCreditsInfoBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // The lifecycle owner lets the binding refresh views as the observable values change,
            // and setFragment gives layout expressions access to this fragment's public fields.
            setLifecycleOwner(this@TLCCreditsInfoDialogFragment)
            setFragment(this@TLCCreditsInfoDialogFragment)
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized to MATCH_PARENT in both directions here, once the dialog window
        // exists, so the modal covers the screen over the semi-transparent dark background.
        val allDialog = dialog
        allDialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        context?.let { context ->
            allDialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent_dark
                    )
                )
            )
            allDialog?.setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because it is tied to viewLifecycleOwner, which is only
        // available once the view has been created.
        observeCredits()
        bindClickListeners()
        trackEvent("tlc_credits_info_modal_viewed")
    }

    override fun onDialogCleanup() {
        binding?.closeButton?.setOnClickListener(null)
        binding?.dismissButton?.setOnClickListener(null)
        binding?.creditsView?.setOnClickListener(null)
        binding?.faqView?.setOnClickListener(null)
        binding?.emailView?.setOnClickListener(null)
        // The same owner used in observeCredits is passed here, so that registration is removed
        // along with the listeners.
        tileViewModel.tileData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Observing [pages] live data in [TileRewardViewModel] to access the credit amount to offer
     * to user.
     */
    private fun observeCredits() {
        // Every emission reformats all texts, so a new response with a different creditsOffered
        // updates creditsText and every string built from it.
        tileViewModel.tileData.observe(viewLifecycleOwner) { rewardResponse ->
            if (rewardResponse != null) {
                creditsText.set(CreditsFormatter.format(rewardResponse.creditsOffered))
                bindTexts(rewardResponse)
            } else {
                //Close dialog if reward is null.
                dismiss()
            }
        }
    }

    /**
     * Binds the texts and links of the modal; closes the dialog when there is no context.
     */
    private fun bindTexts(rewardResponse: RewardResponse) {
        context?.let { context ->
            val amount = rewardResponse.creditsOffered
            val minDuration = "5"
            val credits = CreditsFormatter.format(amount)
            val currency = CurrencyFormatter.format(rewardResponse.currency)

            // The header format gets five arguments: credits and currency each passed twice, then
            // minDuration. Their order must match the placeholders in the string resource.
            headerText.set(
                getString(R.string.onboarding_credit_features_modal_header, credits, currency, credits, currency, minDuration))
            // Each works part is styled through LinkTextUtils with a one-element color array. Part
            // two takes its color from ColorProvider instead of a resource id.
            worksPart1.set(
                LinkTextUtils.buildLinkText(getString(R.string.tlc_features_modal_works_part1, currency, minDuration), context, arrayOf(R.color.hillsbrad_grass)))
            worksPart2.set(
                LinkTextUtils.buildLinkText(getString(R.string.tlc_features_modal_works_part2, credits), context, arrayOf(ColorProvider.getBlackPlay4Color())))
            worksPart3.set(
                LinkTextUtils.buildLinkText(getString(R.string.tlc_features_modal_works_part3, currency, credits), context, arrayOf(R.color.hillsbrad_grass)))
            creditsPart2.set(
                LinkTextUtils.buildLinkText(getString(R.string.tlc_features_modal_credits_part2), context, arrayOf(R.color.pink)))
            // LinkMovementMethod is what lets clickable spans in a TextView receive taps; without
            // it the onClick lambdas below would never run.
            binding?.creditsView?.movementMethod = LinkMovementMethod.getInstance()
            // The click lambdas read the fragment's context again at tap time instead of capturing
            // the outer one, so a tap after the fragment detaches does nothing.
            faqText.set(
                LinkTextUtils.buildLinkText(getString(R.string.rewards_faq), context, onClick = {
                    this@TLCCreditsInfoDialogFragment.context?.let { IntentUtils.openLink(it, "https://portal.example/faqs") }
                }))
            binding?.faqView?.movementMethod = LinkMovementMethod.getInstance()
            supportText.set(
                LinkTextUtils.buildLinkText(getString(R.string.email_tlc_support), context, onClick = {
                    this@TLCCreditsInfoDialogFragment.context?.let {
                        // The email subject is resolved only when the link is tapped.
                        val subject: String = getString(R.string.support)
                        IntentUtils.composeEmail(it, "help@portal.example", subject)
                    }
                }))
            binding?.emailView?.movementMethod = LinkMovementMethod.getInstance()
            disclaimer.set(
                LinkTextUtils.buildLinkText(getString(R.string.tlc_disclaimer), context, onClick = {
                    this@TLCCreditsInfoDialogFragment.context?.let {
                        IntentUtils.openLink(it, "https://portal.example/terms")
                    }
                }))
        } ?: run {
            // With no context no string can be resolved, so the dialog closes rather than showing
            // empty texts.
            dismiss()
        }
    }

    /**
     * Handles any click listener of the modal
     */
    private fun bindClickListeners() {
        // The close and dismiss buttons log the same dismissed event before closing.
        binding?.closeButton?.setOnClickListener {
            trackEvent("tlc_credits_info_modal_dismissed")
            dismiss()
        }
        binding?.dismissButton?.setOnClickListener {
            trackEvent("tlc_credits_info_modal_dismissed")
            dismiss()
        }
        // These three listeners only log events; opening links and composing email come from the
        // spans set up in bindTexts.
        binding?.creditsView?.setOnClickListener {
            trackEvent("tlc_credits_info_modal_faq_pressed")
        }
        binding?.faqView?.setOnClickListener {
            trackEvent("tlc_credits_info_modal_email_pressed")
        }
        binding?.emailView?.setOnClickListener {
            trackEvent("tlc_credits_info_modal_terms_pressed")
        }
    }

    /**
     * Helper method to track an event
     *
     * @param eventName the event to track
     */
    private fun trackEvent(eventName: String){
        // The fully qualified class name goes along with every event this dialog sends.
        dialogViewModel.trackDialogEvent(
            eventName = eventName,
            className = TLCCreditsInfoDialogFragment::class.java.name
        )
    }

}
