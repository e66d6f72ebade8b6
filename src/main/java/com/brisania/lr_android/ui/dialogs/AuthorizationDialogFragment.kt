/*
 * Runs a two-step phone authorization dialog: the first screen offers to send a code, and the
 * second takes the code the user received. The integer state picks the screen.
 * showAuthorizationState and showCodeEntry keep it in step with the observable fields that the
 * layout reads through the binding. onActionClicked acts on the current state through
 * PhoneVerificationManager, whose callbacks switch screens, set the title, or notify deepLink and
 * dismiss on success.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.AuthorizationListener
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import common.DialogAuthorizationBinding
import common.LinkHelper
import common.UiMessages as MessageHelper
import common.CloseButtonInterface as OnCloseListener
import o.PhoneVerificationManager

/**
 * deepLink is optional; when it is null, a successful verification only dismisses the dialog.
 */
class AuthorizationDialogFragment(private val deepLink: AuthorizationListener? = null) : BaseDialogFragment<DialogAuthorizationBinding>(), OnCloseListener {

    // 0: authorization message with the send-code action, 1: security code entry
    private var state = 0
    private val viewModel: AuthorizationViewModel by activityViewModels()
    /**
     * It comes from the activity's view model store, so it is shared with the hosting activity
     * rather than owned by this dialog.
     */
    private val verificationManager: PhoneVerificationManager by activityViewModels()
    /**
     * These are set by the two state methods and by onActionClicked and its callbacks, and they
     * are read through the binding.
     */
    val titleText = ObservableField("")
    val actionText = ObservableField("")
    val isCodeEntry = ObservableBoolean(false)
    val errorText = ObservableField("")
    val linkText = ObservableField<CharSequence>("")

    override fun onClose() {
        dialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_authorization, container, false)
        // Hands this fragment to the binding as its close listener and as its fragment variable,
        // giving the layout access to onClose, the observable fields and the public click methods.
        binding?.closeListener = this
        binding?.fragment = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showAuthorizationState()
    }
    private fun showCodeEntry() {
        // Without a context nothing changes, not even state, so state and the fields move
        // together.
        context?.let {
            state = 1
            isCodeEntry.set(true)
            titleText.set(getString(R.string.authorization_security_code_message))
            actionText.set(getString(R.string.confirm_code))
            linkText.set(getText(R.string.i_didnt_receive_a_code))
        }
    }

    private fun showAuthorizationState() {
        context?.let {
            state = 0
            isCodeEntry.set(false)
            titleText.set(getString(R.string.authorization_message))
            actionText.set(getString(R.string.send_code))
            linkText.set(getText(R.string.i_have_a_code))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        context?.let { ctx ->
            dialog?.let {
                dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(ctx, R.color.transparent_dark)))
            }
        }
        // A tap outside the window cancels the dialog.
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * In state 0, a failed request shows the response message and returns to the first screen. In
     * state 1, a code shorter than 6 characters, such as "123", only sets errorText and sends
     * nothing.
     */
    fun onActionClicked() {
        when (state) {
            0 -> {
                verificationManager.requestCode(context, object : PhoneVerificationManager.ActionCallback {
                    override fun onSuccess() {
                        showCodeEntry()
                    }

                    override fun onFailure(responseMessage: String) {
                        context?.let {
                            MessageHelper.showMessage(it, responseMessage, 1)
                        }
                        showAuthorizationState()
                    }
                })
            }
            1 -> {
                // If the binding is already gone, toString on the null text yields "null", which
                // has four characters, so the length check rejects it.
                val code = binding?.codeInput?.text.toString()
                if (code.length < 6) {
                    context?.let {
                        errorText.set(getString(R.string.confirmation_code_less_6_digits))
                    }
                    return
                } else {
                    verificationManager.verifyMember(context, code, getString(R.string.send_code_verification_general_error), object:
                        PhoneVerificationManager.VerificationCallback {
                        override fun onSuccess(message: String, phoneNumber: String) {
                            deepLink?.onAuthorized()
                            dialog?.dismiss()
                        }

                        // The shown title becomes the error title, which may be null; state stays
                        // 1 so the user can try again.
                        override fun onError(errorTitle: String?, errorMessage: String?) {
                            titleText.set(errorTitle)
                        }
                    })
                }
            }
        }
    }

    /**
     * Switches screens without any request, for a user who already has a code or who wants to go
     * back and request one.
     */
    fun toggleState() {
        when(state) {
            0 -> showCodeEntry()
            1 -> showAuthorizationState()
        }
    }

    fun onLinkClicked() {
        // Opens the target that the activity's view model supplies, passing this dialog along.
        LinkHelper.open(requireActivity(), viewModel.getLinkTarget(), this)
    }

    companion object
}
