/*
 * Drives a two-step phone verification tile, where one button either asks PhoneVerificationManager
 * to send a code or submits the typed code for checking. tileState holds the current step, and
 * updateButtons copies it into the observable label and visibility fields that the layout reads
 * through setFragment(this). A successful send moves the tile to verification, and a failed
 * verification sends it back to the send step. A successful verification only notifies the host's
 * Listener.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import androidx.databinding.ObservableBoolean
import o.ObservableValue as BindableField
import com.brisania.lr_android.utils.ErrorLogger
import common.ToastHelper as MessageHelper
import o.PhoneVerificationManager
import o.RedemptionDetailsInstructionsFragment
import o.RedemptionViewModel
import o.RewardsNonAuthTileBinding

class RewardsNonAuthTileFragment : BaseFragment<RewardsNonAuthTileBinding>() {

    private val redemptionViewModel by activityViewModels<RedemptionViewModel>()
    private val phoneVerificationManager by activityViewModels<PhoneVerificationManager>()

    private var listener: Listener? = null

    /**
     * Starts at code submission and changes in three places: switchToVerify, a successful send, or
     * a failed verification.
     */
    private var tileState = REDEMPTION_NONAUTH_STATE_CODE_SUBMISSION

    /**
     * Bound by the layout; the label stays empty until onViewCreated first runs updateButtons.
     */
    val buttonLabel = BindableField<String>("")
    val sendCodeVisible = ObservableBoolean(true)
    val verifyVisible = ObservableBoolean(false)

    companion object {
        const val REDEMPTION_NONAUTH_STATE_CODE_SUBMISSION = 1
        const val REDEMPTION_NONAUTH_STATE_VERIFICATION = 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RewardsNonAuthTileBinding.inflate(inflater, container, false)
        binding?.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateButtons()
    }

    private fun updateButtons() {
        // getString needs an attached fragment, so a callback that arrives after detach only
        // changes tileState, and the labels catch up on the next updateButtons call, such as the
        // one in onViewCreated.
        if (!isAdded) return
        when (tileState) {
            REDEMPTION_NONAUTH_STATE_CODE_SUBMISSION -> {
                buttonLabel.set(getString(R.string.send_code))
                verifyVisible.set(false)
                sendCodeVisible.set(true)
            }
            REDEMPTION_NONAUTH_STATE_VERIFICATION -> {
                buttonLabel.set(getString(R.string.verify))
                verifyVisible.set(true)
                sendCodeVisible.set(false)
            }
        }
    }

    fun switchToVerify() {
        tileState = REDEMPTION_NONAUTH_STATE_VERIFICATION
        updateButtons()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun submitCode() {
        when (tileState) {
            REDEMPTION_NONAUTH_STATE_CODE_SUBMISSION -> {
                phoneVerificationManager.requestCode(context, object : PhoneVerificationManager.ActionCallback {
                    override fun onFailure(message: String) {
                        ErrorLogger.log(this, message)
                        context?.let { context ->
                            MessageHelper.show(context, message, 1)
                        }

                        // The state stays at code submission, so this only reapplies the send-step
                        // label and visibility.
                        updateButtons()
                    }

                    override fun onSuccess() {
                        tileState = REDEMPTION_NONAUTH_STATE_VERIFICATION
                        updateButtons()
                    }

                })
            }
            REDEMPTION_NONAUTH_STATE_VERIFICATION -> {
                // If the binding or input is missing, the code becomes an empty string, and that
                // string is still passed to verifyMember.
                val code = binding?.codeInput?.text?.toString() ?: ""
                phoneVerificationManager.verifyMember(context, code, getString(R.string.send_code_verification_general_error), object : PhoneVerificationManager.VerificationCallback {
                    override fun onError(message: String?, originalSubmittedNumber: String?) {
                        ErrorLogger.log(this, message ?: "")
                        tileState = REDEMPTION_NONAUTH_STATE_CODE_SUBMISSION  // reset back to initial state
                        updateButtons()
                    }

                    override fun onSuccess(previouslySubmittedCode: String, previouslySubmittedMobileNumber: String) {
                        // tileState stays at verification, so what happens next is up to the host.
                        listener?.onVerified()
                    }

                })
            }
        }
    }

    // Interactions with user

    fun openSupport() {
        // Skipped when the fragment has no activity.
        activity?.let { it ->
            RedemptionDetailsInstructionsFragment.openRequestList(it, redemptionViewModel.getSupportInfo(), this)
        }
    }

    // Contract with host

    interface Listener {
        fun onVerified()
    }

}
