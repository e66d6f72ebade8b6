/*
 * Runs the code verify screen as a small state machine. setState is the one place that stores
 * screenState and derives the progress view and both buttons from it, and the text watcher reads
 * the same state. onViewCreated enters SENDING and starts the delayed first request. resend and
 * verifyCode move the screen to SENDING or VERIFYING, and their callbacks return it to DEFAULT.
 * The companion's static functions give code outside the class its way into the private handlers,
 * each passing the fragment explicitly.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import common.ApiError
import common.FragmentCodeVerifyBinding
import common.MergeAccountsViewModel
import kotlinx.coroutines.launch

/**
 * The code verify screen of the phone verification flow: two seconds after it opens it has the
 * backend text a code to the member's phone number (the "phoneNumber" argument), and it confirms the
 * six-digit code the member types or the SMS fills in. A confirmed code is reported to the parent
 * under "secureAccountState", as the secure account screen reads it; a refused one is shown as the
 * screen's message. Its result handlers (CodeRequestResultHandler, ResendCodeResultHandler,
 * DevSmsResultHandler, OtpAutofillListener) reach it through the companion's functions.
 */
class CodeVerifyFragment : BaseFragment<FragmentCodeVerifyBinding>() {
    /**
     * Scoped to the activity, so this is the same instance any other fragment of the activity
     * gets, including the state it keeps.
     */
    private val viewModel: MergeAccountsViewModel by activityViewModels()
    private var phoneNumber: String = ""
    /**
     * Read by the text watcher and changed only through setState; it starts as DEFAULT, but
     * onViewCreated moves it to SENDING at once.
     */
    private var screenState: State = State.DEFAULT

    enum class State {
        DEFAULT,
        SENDING,
        VERIFYING,
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_code_verify, container, false)
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument wins. Without it, the number kept in the view model's state is used, and
        // with neither the requests go out with an empty number.
        phoneNumber = arguments?.getString("phoneNumber") ?: viewModel.state.phoneNumber.orEmpty()
        // Confirmation codes are six digits long
        binding?.codeInput?.filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        binding?.codeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: typing the sixth digit while the screen is still SENDING leaves the
                // button disabled. It enables once setState returns to DEFAULT, which rechecks the
                // length itself.
                binding?.verifyButton?.isEnabled = s?.length == CODE_LENGTH && screenState == State.DEFAULT
            }

            override fun afterTextChanged(s: Editable?) { }
        })
        binding?.verifyButton?.setOnClickListener { verifyCode("button") }
        binding?.resendButton?.setOnClickListener { resend() }
        // SENDING is set before the coroutine starts, so resend and verify stay disabled while the
        // first request is pending.
        setState(State.SENDING)
        context?.let { ctx ->
            viewLifecycleOwner.lifecycleScope.launch {
                DelayedCodeRequest(this@CodeVerifyFragment, ctx, GetVerificationCodeAction(viewModel)).invoke(this)
            }
        }
    }

    override fun releaseViews() {
        binding?.verifyButton?.setOnClickListener(null)
        binding?.resendButton?.setOnClickListener(null)
    }

    private fun setState(newState: State) {
        screenState = newState
        // Any state other than DEFAULT shows progress; for example, VERIFYING shows the progress
        // view and disables both buttons whatever is typed.
        binding?.progressView?.visibility = if (newState == State.DEFAULT) View.GONE else View.VISIBLE
        binding?.resendButton?.isEnabled = newState == State.DEFAULT
        binding?.verifyButton?.isEnabled = newState == State.DEFAULT && binding?.codeInput?.text?.length == CODE_LENGTH
    }

    /**
     * Type 2 shows an error, type 3 that the code was sent (with no text, to the member's number).
     */
    private fun showMessage(message: String?, type: Int) {
        val text = when (type) {
            // A null message falls back to a string resource by type. Any type other than
            // MESSAGE_SENT gets the error text, but only MESSAGE_ERROR gets the error colour, so
            // type 1 would show error text in the info colour.
            MESSAGE_SENT -> message ?: getString(R.string.phone_number_code_we_texted)
            else -> message ?: getString(R.string.we_are_unable_verify_your_account)
        }
        binding?.messageText?.text = text
        binding?.messageText?.setTextColor(
            resources.getColor(if (type == MESSAGE_ERROR) R.color.code_verify_error else R.color.code_verify_info, null)
        )
    }

    private fun onRequestSuccess() {
        // Only re-enables resend; screenState is left as it was, so the verify button still
        // follows the last setState.
        binding?.resendButton?.isEnabled = true
    }

    private fun onRequestFailure() {
        setState(State.DEFAULT)
    }

    private fun resendCode() {
        setState(State.DEFAULT)
    }

    private fun resend() {
        val ctx = context ?: return
        setState(State.SENDING)
        viewModel.getVerificationCode(ctx, phoneNumber, ResendCodeResultHandler(this))
    }

    private fun requestVerificationCode(
        context: Context,
        onSuccessAction: (Context, String, MergeAccountsViewModel.CodeRequestCallback) -> Unit,
    ) {
        // The caller supplies the request function; this only binds the stored phone number and a
        // CodeRequestResultHandler for this fragment.
        onSuccessAction(context, phoneNumber, CodeRequestResultHandler(this))
    }

    /**
     * Shows what a dev SMS send answered (DevSmsResultHandler): the code, or, with an empty code,
     * why none came.
     */
    private fun showDevSmsResult(code: String, error: String) {
        if (code.isNotEmpty()) showMessage(code, MESSAGE_SENT) else showMessage(error, MESSAGE_ERROR)
    }

    private fun prepareAutofill() {
        binding?.codeInput?.text?.clear()
    }

    private fun fillCode(code: String) {
        binding?.codeInput?.setText(code)
    }

    /**
     * source names what asks ("button" or "autofill"); a code shorter than six digits is not sent.
     */
    private fun verifyCode(source: String) {
        val code = binding?.codeInput?.text?.toString().orEmpty()
        // Checked here as well as by the watcher because verifyCode can also be reached through
        // the companion, where the button's enablement does not apply.
        if (code.length < CODE_LENGTH) {
            showMessage(getString(R.string.confirmation_code_less_6_digits), MESSAGE_ERROR)
            return
        }
        setState(State.VERIFYING)
        viewModel.verifyCode(context, phoneNumber, code, object : MergeAccountsViewModel.CodeRequestCallback {
            override fun onSuccess(message: ApiError) {
                setState(State.DEFAULT)
                // Checked after setState, since the fragment may have left its manager while the
                // request ran; setState itself only touches the nullable binding.
                if (!isAdded) return
                val result = Bundle().apply {
                    putString("phoneVerificationStatus", message.code)
                    putString("confirmedState", "confirmed")
                    putString("maskedPhoneNumber", phoneNumber)
                }
                // The status comes from the ApiError's code, and the stored phone number is passed
                // under maskedPhoneNumber.
                parentFragmentManager.setFragmentResult("secureAccountState", result)
            }

            override fun onFailure(message: ApiError, description: String) {
                setState(State.DEFAULT)
                if (isAdded) showMessage(description, MESSAGE_ERROR)
            }
        })
    }

    companion object {
        /**
         * Shared by the input filter, the text watcher, setState and verifyCode, so changing it
         * changes all four.
         */
        private const val CODE_LENGTH = 6
        private const val MESSAGE_ERROR = 2
        private const val MESSAGE_SENT = 3

        @JvmStatic
        fun onRequestSuccess(fragment: CodeVerifyFragment) = fragment.onRequestSuccess()

        @JvmStatic
        fun onRequestFailure(fragment: CodeVerifyFragment) = fragment.onRequestFailure()

        @JvmStatic
        fun showMessage(fragment: CodeVerifyFragment, message: String?, type: Int) = fragment.showMessage(message, type)

        @JvmStatic
        fun setState(fragment: CodeVerifyFragment, state: State) = fragment.setState(state)

        @JvmStatic
        fun resendCode(fragment: CodeVerifyFragment) = fragment.resendCode()

        @JvmStatic
        fun requestVerificationCode(
            fragment: CodeVerifyFragment,
            context: Context,
            onSuccessAction: (Context, String, MergeAccountsViewModel.CodeRequestCallback) -> Unit,
        ) = fragment.requestVerificationCode(context, onSuccessAction)

        @JvmStatic
        fun showDevSmsResult(fragment: CodeVerifyFragment, code: String, error: String) = fragment.showDevSmsResult(code, error)

        @JvmStatic
        fun prepareAutofill(fragment: CodeVerifyFragment) = fragment.prepareAutofill()

        @JvmStatic
        fun fillCode(fragment: CodeVerifyFragment, code: String) = fragment.fillCode(code)

        @JvmStatic
        fun verifyCode(fragment: CodeVerifyFragment, source: String) = fragment.verifyCode(source)
    }
}
