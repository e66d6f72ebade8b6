/*
 * Hosts a PhoneNumberTileFragment inside a full-screen dimmed dialog and passes on its verified
 * status to an OnVerifiedListener. The child fragment is looked up after the view exists, in
 * onViewCreated, and given a callback that reads verifiedListener only when a status arrives, so a
 * listener set later is still used. setListener and setOnVerifiedListener assign the same field,
 * which onDialogCleanup clears. The close button dismisses without notifying the listener.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.tiles.PhoneNumberTileFragment
import com.brisania.rewarded_play.R
import common.CloseButtonInterface
import androidx.core.content.ContextCompat
import common.AppLogger as DebugLog
import common.PhoneVerificationListener as VerificationListener
import core.DialogPhoneNumberBinding as PhoneNumberDialogBinding

class PhoneNumberDialogFragment : BaseDialogFragment<PhoneNumberDialogBinding>(),
    CloseButtonInterface {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneNumberDialogBinding.inflate(inflater, container, false)
        binding?.setHandler(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // If the container holds no fragment the safe calls skip silently; any exception from
            // the lookup is caught and logged, and the dialog still shows without callbacks.
            val fragment: PhoneNumberTileFragment? = binding?.container?.getFragment<PhoneNumberTileFragment>()
            fragment?.setCallbacks(object : VerificationListener {
                override fun onStatusChanged(status: String) {
                    // Only the exact status string "verified" reaches the listener; every other
                    // status is ignored.
                    when (status) {
                        "verified" -> {
                            verifiedListener?.onVerified()
                        }
                        else -> {
                            // no op
                        }
                    }
                }
            })
        } catch (e: Exception) {
            DebugLog.log(this, "Callbacks Not Set.")
        }
    }

    private var verifiedListener: OnVerifiedListener? = null
        get() = field
        set(value) { field = value }

    fun setListener(listener: OnVerifiedListener) { verifiedListener = listener }

    /**
     * After this, a verified status reaches no listener.
     */
    override fun onDialogCleanup() {
        verifiedListener = null
    }

    interface OnVerifiedListener {
        fun onVerified()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Background and outside-touch cancelling are set only while a context is present; the
        // full-screen layout above is set either way.
        context?.apply {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.transparent_dark)))
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    fun setOnVerifiedListener(listener: OnVerifiedListener) {
        verifiedListener = listener
    }

    override fun onClose() {
        dialog?.dismiss()
    }
}
