/*
 * Drives a two-step phone verification tile: first request a code, then confirm the received code.
 * The step field picks what the primary and secondary actions do, and showPhoneStep and
 * showCodeStep switch it while updating the observable text and visibility values the layout
 * reads. Sending and verifying go through the activity-scoped PhoneVerificationManager with
 * callbacks. A successful verification is only reported to the listener given to setCallback.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import o.AuthorizationTileBinding
import common.ToastHelper
import o.ObservableFlag
import o.ObservableValue
import o.PhoneVerificationManager
import o.RedemptionDetailsInstructionsFragment
import o.TileEventListener
import o.TileViewModel

class AuthorizationTileFragment() : BaseFragment<AuthorizationTileBinding>() {
    companion object {
    }

    // 0: request a code, 1: enter the received code
    private var step = 0
    /**
     * Both view models come from the activity, so other fragments of the same activity share these
     * instances.
     */
    private val tileViewModel by activityViewModels<TileViewModel>()
    private val sdkViewModel by activityViewModels<PhoneVerificationManager>()
    private var callback: TileEventListener? = null
    /**
     * These observables reach the layout through setFragment in onCreateView.
     */
    val messageText = ObservableValue("")
    val buttonText = ObservableValue("")
    val codeEntryVisible = ObservableFlag(false)
    val errorText = ObservableValue("")
    val linkText = ObservableValue<CharSequence>("")

    override fun onCreateView(
        inflater: LayoutInflater, parentView: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AuthorizationTileBinding.inflate(inflater, parentView, false)
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every newly created view starts at the phone step, whatever step was reached before.
        showPhoneStep()
    }

    fun setCallback(listener: TileEventListener?) {
        callback = listener
    }

    /**
     * Reached after a code is sent, or from the secondary link at step 0 when the user already has
     * a code.
     */
    private fun showCodeStep() {
        hideProgress()
        step = 1
        hideProgress()
        codeEntryVisible.set(true)
        messageText.set(getString(R.string.authorization_security_code_message))
        buttonText.set(getString(R.string.confirm_code))
        linkText.set(getText(R.string.i_didnt_receive_a_code))
    }

    private fun showPhoneStep() {
        hideProgress()
        step = 0
        hideProgress()
        codeEntryVisible.set(false)
        messageText.set(getString(R.string.authorization_message))
        buttonText.set(getString(R.string.send_code))
        linkText.set(getText(R.string.i_have_a_code))
    }

    /**
     * Disabling the button while a request is pending stops repeated taps from starting a second
     * send or verify.
     */
    private fun showProgress() {
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.mRedemptionButton?.isEnabled = false
    }

    private fun hideProgress() {
        binding?.progressBar?.visibility = View.INVISIBLE
        binding?.mRedemptionButton?.isEnabled = true
    }

    fun onPrimaryClick() {
        when (step) {
            0 -> {
                showProgress()
                sdkViewModel.sendCode(context, object : PhoneVerificationManager.SendCodeCallback {
                    override fun onCodeSent() {
                        // The send may finish after the fragment is detached, and getString inside
                        // showCodeStep would throw without a context.
                        if (isAdded) showCodeStep()
                    }

                    override fun onFailure(message: String) {
                        context?.let { ToastHelper.show(it, message, Toast.LENGTH_LONG) }
                        messageText.set(message)
                        hideProgress()
                    }
                })
            }

            1 -> {
                // A null input gives the string "null", which has 4 characters and so fails the
                // length check below.
                val code = binding?.codeInput?.text.toString()

                // Only the length is checked: "12345" shows the error and "123456" goes on to
                // verification.
                if (code.length < 6) {
                    errorText.set(getString(R.string.confirmation_code_less_6_digits))
                    return
                }

                showProgress()
                // The string is resolved now, while the fragment is attached, before the
                // asynchronous call.
                val errorString = getString(R.string.send_code_verification_general_error)

                sdkViewModel.verifyMember(
                    context, code, errorString,
                    object : PhoneVerificationManager.VerificationCallback {
                        override fun onSuccess(title: String, message: String) {
                            // Nothing happens here if no listener was set.
                            callback?.onEvent("reverifyComplete")
                        }

                        override fun onError(message: String?, resendButtonTxt: String?) {
                            messageText.set(message)
                            hideProgress()
                        }
                    })
            }
        }
    }

    /**
     * Switches to the other step without any network call.
     */
    fun onSecondaryClick() {
        when (step) {
            0 -> showCodeStep()
            1 -> showPhoneStep()
        }
    }

    fun onDetailsClick() {
        // Passes the redemption details from the shared tile view model, along with this fragment.
        RedemptionDetailsInstructionsFragment.show(
            requireActivity(),
            tileViewModel.getRedemptionDetails(),
            this
        )
    }
}
