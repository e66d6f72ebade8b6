/*
 * Shows a full-screen dimmed modal with three actions for a missing phone code plus a close
 * button. The binding receives this fragment both as its MissingCodeActions and as its close
 * listener, so every click lands in one of the four methods below.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.rewarded_play.R
import common.CloseButtonInterface
import androidx.core.content.ContextCompat
import common.MissingCodeActions
import common.MissingCodeListener
import common.PhoneNumberMissingCodeBinding

/**
 * The listener is passed in the constructor, not in arguments, so a dialog the framework re-creates
 * has none. Each action dismisses first, then calls exactly one listener method, if there is one.
 */
class PhoneNumberMissingCodeModalFragment() : BaseDialogFragment<PhoneNumberMissingCodeBinding>(),
    MissingCodeActions,
    CloseButtonInterface {

    /**
     * Stays null when the framework uses the no-argument constructor, so the actions then only
     * dismiss.
     */
    private var listener: MissingCodeListener? = null

    constructor(listener: MissingCodeListener) : this() {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneNumberMissingCodeBinding.inflate(inflater, container, false)
        binding?.setCloseListener(this)
        binding?.setActions(this)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let { context ->
            dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent_dark)))
        }
        // Set even when there is no context, unlike the background just above.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onPrimaryClick() {
        dismiss()
        listener?.onPrimaryOption()
    }

    override fun onSecondaryClick() {
        dismiss()
        listener?.onSecondaryOption()
    }

    override fun onTertiaryClick() {
        dismiss()
        listener?.onTertiaryOption()
    }

    /**
     * Closing only dismisses; the listener hears nothing, so a caller cannot tell a close apart
     * from a dialog still open.
     */
    override fun onClose() {
        dismiss()
    }
}
