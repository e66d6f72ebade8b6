package com.brisania.lr_android.ui.rooms.tiles

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import o.ObservableFlag
import o.PhoneVerificationViewModel

/**
 * The phone verification tile that the redemption flow (RedemptionFlowFragment) shows as its first
 * step, which no file holds: written from its caller and its pieces (RequestCodeReference,
 * VerifyPhoneReference, PhoneCodeSentCallback, PhoneVerificationResultCallback, DelayedSuccessAction)
 * with only what they call. Its view model is o.PhoneVerificationViewModel, whose calls go through a hidden-string
 * dispatcher, so a code request stops there.
 */
class PhoneVerificationTileFragment : Fragment() {
    /** The flow that shows the tile (RedemptionFlowFragment). */
    interface Listener {
        fun onVerificationCompleted()
        fun onVerificationCancelled()
    }

    private val viewModel: PhoneVerificationViewModel by activityViewModels()
    private var phoneInput: EditText? = null

    var phoneVerificationStatus: String = ""
    var confirmedState: String = ""
    val isSendingCode = ObservableFlag(false)
    val isVerifying = ObservableFlag(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_phone_verification_tile, container, false)
        phoneInput = view.findViewById(R.id.phone_verification_tile_phone_input)
        view.findViewById<Button>(R.id.phone_verification_tile_send_button)?.setOnClickListener { requestCode() }
        return view
    }

    override fun onDestroyView() {
        phoneInput = null
        super.onDestroyView()
    }

    /** Has the view model text a code to the number typed; PhoneCodeSentCallback takes the answer. */
    private fun requestCode() {
        isSendingCode.set(true)
        // No file says when the number was just created; the request is for the number as typed.
        RequestCodeReference(viewModel).invoke(context, phoneNumber(), PhoneCodeSentCallback(this, false))
    }

    private fun phoneNumber(): String = phoneInput?.text?.toString().orEmpty()

    companion object {
        /** DelayedSuccessAction's step: runs the verify action for the number with the tile's result callback. */
        fun invokeSuccessAction(
            fragment: PhoneVerificationTileFragment,
            context: Context,
            onSuccessAction: (Context, String, PhoneVerificationViewModel.VerificationCallback) -> Unit
        ) {
            onSuccessAction(context, fragment.phoneNumber(), PhoneVerificationResultCallback(fragment))
        }
    }
}
