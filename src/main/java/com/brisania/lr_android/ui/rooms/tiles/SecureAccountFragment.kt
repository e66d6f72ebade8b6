/*
 * Shows the phone-verification step of securing an account through observable text and flag
 * holders that the bound layout reads. It switches those holders among three states: 0 unverified,
 * 1 verified and 2 confirm. onCreateView binds the layout to this fragment, and onViewCreated then
 * tracks the view model's phone-verified flag, builds the support text with a clickable chat link
 * and registers a listener for the "secureAccountState" fragment result that picks the state. The
 * chat link and openChat both go through the dialog launcher view model, and VerificationCallback
 * reports phone creation by posting a "phoneCreated" result to the parent fragment manager.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.AppTextView
import common.ApiError
import common.FragmentSecureAccountBinding
import common.MergeAccountsViewModel
import common.ToastHelper
import o.DialogLauncherViewModel
import o.Logger
import o.ObservableFlag as BooleanStateHolder
import o.ObservableValue as ValueStateHolder

class SecureAccountFragment : BaseFragment<FragmentSecureAccountBinding>() {
    // region Properties
    private var isPhoneVerified: Boolean = false
    val mergeAccountsViewModel: MergeAccountsViewModel by activityViewModels()
    private val dialogLauncherViewModel: DialogLauncherViewModel by activityViewModels()
    val subtitle: ValueStateHolder<String> = ValueStateHolder("")
    val title: ValueStateHolder<String> = ValueStateHolder("")
    val message: ValueStateHolder<String> = ValueStateHolder("")
    val actionText: ValueStateHolder<String> = ValueStateHolder("")
    val isVerifiedVisible: BooleanStateHolder = BooleanStateHolder(false)
    val isVerifiedSuccess: BooleanStateHolder = BooleanStateHolder(false)
    val isVerifyEnabled: BooleanStateHolder = BooleanStateHolder(false)
    var accountState: ValueStateHolder<String> = ValueStateHolder("")
    var maskedPhoneNumber: ValueStateHolder<String> = ValueStateHolder("")
    var confirmedState: ValueStateHolder<String> = ValueStateHolder("")
    val canOpenChat: BooleanStateHolder = BooleanStateHolder(false)
    /**
     * Holds the shown state: 0 unverified, 1 verified, 2 confirm; only the show*State methods set
     * it.
     */
    var stateIndex: ObservableInt = ObservableInt(0)
    var supportTextView: AppTextView? = null
    // endregion

    // region Public APIs
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false because the fragment's container attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_secure_account, container, false)
        // Gives the binding a lifecycle so it can refresh from lifecycle-aware sources while the
        // view exists.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        binding?.setFragment(this@SecureAccountFragment)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportTextView = binding?.verificationSupportText
        // Observed with the view lifecycle owner, so the observer ends with the view; releaseViews
        // also removes it explicitly.
        mergeAccountsViewModel.phoneVerified().observe(viewLifecycleOwner) { isVerified ->
            isPhoneVerified = isVerified
        }
        context?.let { ctx ->
            val rawText = ctx.getString(R.string.phone_authorization_verification_support_text)
            val rawSupportText = ctx.getString(R.string.phone_authorization_verification_support_link_text)
            val fullSupportText = SpannableString(rawText)
            // Exact, case-sensitive search; if a 12-character link text starts at index 20, the
            // span covers 20 to 32.
            val linkStart = rawText.indexOf(rawSupportText, startIndex = 0, ignoreCase = false)
            val linkEnd = linkStart + rawSupportText.length
            // When the link text is absent, plain text is shown with no span and no link movement
            // method.
            if (linkStart == -1) {
                supportTextView?.text = rawText
            } else {
                fullSupportText.setSpan(ChatLinkSpan(this@SecureAccountFragment), linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                supportTextView?.apply {
                    text = fullSupportText
                    // Without LinkMovementMethod the ClickableSpan would not receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        // Bound to this fragment's lifecycle, so a result is delivered only once the fragment is
        // at least started.
        parentFragmentManager.setFragmentResultListener("secureAccountState", this) { _, bundle ->
            val newState = bundle.getString("state", "Confirm")
            val maskedPhoneNumberString = bundle.getString("maskedPhoneNumber", "")
            // The literal string "null" counts as no number, which leads showUnverifiedState to
            // pick the no-phone message.
            val adjustedPhoneNumber = if (maskedPhoneNumberString != "null") maskedPhoneNumberString else ""
            val confirmedState = bundle.getString("confirmedState", "")
            // A missing or unknown status falls to the else branch and shows the confirm state.
            val confirmStatusState = bundle.getString("phoneVerificationStatus", "")

            // The holders are set before the switch because showUnverifiedState reads
            // maskedPhoneNumber and showConfirmState clears it.
            accountState.set(newState)
            maskedPhoneNumber.set(adjustedPhoneNumber)
            this.confirmedState.set(confirmedState)

            when (confirmStatusState) {
                "no_phone_number" -> showUnverifiedState()
                "unverified_phone_number" -> {
                    // Reads the local confirmedState taken from the bundle, not the holder
                    // property of the same name.
                    if (confirmedState == "confirmed") {
                        showVerifiedState()
                    } else {
                        showUnverifiedState()
                    }
                }

                "verified" -> {
                    // When the view model already reports the phone verified, nothing changes and
                    // the current state stays.
                    if (!isPhoneVerified) {
                        showVerifiedState()
                    }
                }

                "failed_verification" -> {
                    showConfirmState()
                }

                else -> showConfirmState()
            }
        }
    }

    /**
     * Removes the observer that onViewCreated added.
     */
    override fun releaseViews() {
        mergeAccountsViewModel.phoneVerified().removeObservers(viewLifecycleOwner)
    }
// endregion

    // region Private APIs
    private fun showConfirmState() {
        stateIndex.set(2)
        // Clears the number even though the result listener has just set it, so the confirm state
        // shows none.
        maskedPhoneNumber.set("")
        // The flag is resolved through the view model's indirect call dispatcher
        canOpenChat.set(
            MergeAccountsViewModel.dispatch(
                arrayOf<Any?>(mergeAccountsViewModel),
                606093258,
                -606093257,
                System.currentTimeMillis().toInt(),
            ) as Boolean
        )
        // Resets the subtitle and flags that showVerifiedState may have set earlier.
        subtitle.set("")
        isVerifiedVisible.set(false)
        isVerifyEnabled.set(false)

        // With no context attached, the texts keep their old values while the index and flags
        // still change.
        context?.apply {
            actionText.set(getString(R.string.contact_support))
            title.set(getString(R.string.phone_authorization_confirmation_title))
            message.set(getString(R.string.phone_authorization_confirmation_with_support))
        }
    }

    /**
     * Index 0 state; it sets the title, action and message but leaves the subtitle and verified
     * flags as they were.
     */
    private fun showUnverifiedState() {
        stateIndex.set(0)
        val dispatchArgs = arrayOf<Any?>(mergeAccountsViewModel)
        canOpenChat.set(
            MergeAccountsViewModel.dispatch(
                dispatchArgs,
                -236849474,
                236849474,
                System.identityHashCode(dispatchArgs[0]),
            ) as Boolean
        )

        context?.apply {
            title.set(getString(R.string.phone_authorization_confirmation_title))
            actionText.set(getString(R.string.confirm_now))
            // This branch depends on the number the holder currently holds.
            if (maskedPhoneNumber.get().isNullOrEmpty()) {
                message.set(getString(R.string.phone_authorization_confirmation_message_no_phone))
            } else {
                message.set(getString(R.string.phone_authorization_confirmation_message))
            }
        }
    }

    /**
     * Index 1 state; it sets all three verified flags to true and fills every text, including the
     * subtitle.
     */
    private fun showVerifiedState() {
        canOpenChat.set(
            MergeAccountsViewModel.dispatch(
                arrayOf<Any?>(mergeAccountsViewModel),
                606093258,
                -606093257,
                System.currentTimeMillis().toInt(),
            ) as Boolean
        )
        stateIndex.set(1)
        isVerifiedSuccess.set(true)
        isVerifiedVisible.set(true)
        isVerifyEnabled.set(true)

        context?.apply {
            title.set(getString(R.string.phone_authorization_verification_title))
            subtitle.set(getString(R.string.phone_authorization_verification_sub_title))
            message.set(getString(R.string.phone_authorization_verification_message))
            actionText.set(getString(R.string.verify_now))
        }
    }
// endregion

    fun openChat() {
        // Needs an attached activity; without one it only logs.
        activity?.let { activity ->
            dialogLauncherViewModel.openChat(activity, screenSource)
        } ?: Logger.write(this@SecureAccountFragment, "Context is null when trying to open chat!")
    }

    companion object

    /**
     * Span placed on the support link text that forwards a tap to the fragment's openChat.
     */
    class ChatLinkSpan(private val fragment: SecureAccountFragment) : ClickableSpan() {
        override fun onClick(view: View) {
            fragment.openChat()
        }
    }

    /**
     * Receives phone-creation outcomes from MergeAccountsViewModel on behalf of the fragment.
     */
    class VerificationCallback(private val fragment: SecureAccountFragment) : MergeAccountsViewModel.PhoneCreationListener {
        override fun onError(message: String?, tag: String?) {
            // The error toast is skipped when the fragment has no context.
            fragment.context?.let {
                ToastHelper.show(it, message, Toast.LENGTH_LONG)
            }
        }

        /**
         * result, id and apiError are ignored; the parent receives only "changePhoneNumber" set to
         * "TRUE".
         */
        override fun onPhoneCreated(result: String, id: String, apiError: ApiError?) {
            val returnBundle =
                Bundle().apply {
                    putString("changePhoneNumber", "TRUE")
                }
            // parentFragmentManager throws if the fragment is no longer attached when this
            // callback runs.
            fragment.parentFragmentManager.setFragmentResult("phoneCreated", returnBundle)
        }
    }
}
