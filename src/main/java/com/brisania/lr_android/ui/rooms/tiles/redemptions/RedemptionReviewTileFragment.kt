/*
 * Shows a redemption review tile with three highlighted notices and a submit button whose label
 * and action depend on the activity-scoped PhoneVerificationManager's profileLiveData.
 * onViewCreated builds the highlighted texts and starts observing that LiveData, which caches a
 * verified flag and updates buttonText. submit branches on the cached flag: a verified user gets a
 * spinner and a disabled button until the ReadyCallback given through setReadyCallback answers,
 * and anyone else gets the authorization dialog. releaseViews drops the callback and the
 * observers.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import common.RedemptionReviewTileBinding
import com.brisania.lr_android.ui.dialogs.AuthorizationDialogFragment
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import app.ThemeColors as AppColors
import o.PhoneVerificationManager
import o.ReadyCallback

class RedemptionReviewTileFragment : BaseFragment<RedemptionReviewTileBinding>() {

    /**
     * Starts empty and is only set by the profile observer, so the label stays blank until the
     * first emission.
     */
    val buttonText = ObservableField("")

    private var easeClosedCallback: ReadyCallback? = null

    /** The redemption flow's waiting flag and listener, handed over when the flow shows the tile. */
    var isAwaitingResult = true
    var reviewListener: com.brisania.lr_android.ui.rooms.RedemptionReviewListener? = null
    /**
     * Stays false until profileLiveData first emits, so a submit before then opens the
     * authorization dialog.
     */
    private var isAuthorized = false

    private val viewModel: PhoneVerificationManager by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RedemptionReviewTileBinding.inflate(inflater, container, false)
        // Hands this fragment to the binding, giving the layout access to buttonText and submit.
        binding?.setFragment(this)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The highlight color needs a Context, so the texts stay unset if the fragment is not
        // attached.
        context?.let { ctx ->
            binding?.reviewTimeView?.text = buildReviewTimeText(ctx)
            binding?.acceptView?.text = buildAcceptText(ctx)
            binding?.warningView?.text = buildWarningText(ctx)
        }
        observeAuthorization()
    }

    override fun releaseViews() {
        easeClosedCallback = null
        // The observer was registered against viewLifecycleOwner, so it is removed with that same
        // owner.
        viewModel.profileLiveData.removeObservers(viewLifecycleOwner)
    }

    fun setReadyCallback(callback: ReadyCallback?) {
        // Set this before submit, because submit relies on it to restore the button after a
        // not-ready result.
        easeClosedCallback = callback
    }

    // The button label follows whether the account is verified.
    private fun observeAuthorization() {
        viewModel.profileLiveData.observe(viewLifecycleOwner) { isAuthorized ->
            this.isAuthorized = isAuthorized
            if (isAuthorized) {
                buttonText.set(getString(R.string.request_gift_Card))
            } else {
                buttonText.set(getString(R.string.verify_my_account))
            }
        }
    }

    private fun buildReviewTimeText(context: Context): SpannableString {
        val full = getString(R.string.redemption_review_time)
        val start = full.indexOf("within")
        // The span starts where "within" first appears and runs a fixed 15 characters, so a match
        // at index 10 covers indices 10 to 25.
        return highlightSpan(context, full, start, start + 15)
    }

    private fun buildAcceptText(context: Context): SpannableString {
        val full = getString(R.string.redemption_review_accept)
        val start = full.indexOf("14 days")
        return highlightSpan(context, full, start, start + 17)
    }

    private fun buildWarningText(context: Context): SpannableString {
        val full = getString(R.string.redemption_review_warning)
        val start = full.indexOf("no returns")
        return highlightSpan(context, full, start, start + 23)
    }

    // Colors and bolds the range [start, end) of the text.
    private fun highlightSpan(context: Context, full: String, start: Int, end: Int): SpannableString {
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, AppColors.getBlackPlay4Color()))
        val boldSpan = StyleSpan(Typeface.BOLD)

        val spannableString = SpannableString(full)
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(boldSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    // Submits the redemption when verified, otherwise asks the user to verify first.
    fun submit() {

        if (isAuthorized) {
            binding?.progressBar?.isVisible = true
            binding?.submitButton?.isEnabled = false

            // Only a not-ready result hides the spinner and re-enables the button, letting the
            // user try again; a ready result leaves both as they are.
            easeClosedCallback?.setCallback { isReady ->
                if (!isReady) {
                    binding?.progressBar?.isVisible = false
                    binding?.submitButton?.isEnabled = true
                }
            }
        } else {
            val fm = requireActivity().supportFragmentManager
            // The dialog is shown on the activity's fragment manager under the tag
            // "AuthorizationDialog".
            AuthorizationDialogFragment().show(fm, "AuthorizationDialog")
        }
    }

    fun cancelPending() {
        // Forwards cancellation to the callback; it does nothing when no callback is set or after
        // releaseViews has cleared it.
        easeClosedCallback?.onCancel()
    }
}
