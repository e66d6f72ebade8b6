/*
 * Shows a boost-dismissal dialog whose body is built from a string resource formatted with an
 * app-details argument, and whose three buttons get click-listener objects built from this
 * fragment. The companion handlers each report to listener and then dismiss: confirm and cancel
 * call onDismissRequested, and details calls onDismissed, each passing requestKey and extras.
 * Because onDialogCleanup nulls the listener and the button handlers, any report has to be made
 * before dismiss() starts teardown.
 */
package com.brisania.lr_android.ui.dialogs.boost

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brisania.lr_android.ui.dialogs.BaseDialogFragment
import com.brisania.rewarded_play.R
import common.AppDetailsIntent
import common.BoostDismissedBinding
import common.CancelClickListener
import common.ConfirmClickListener
import common.DetailsClickListener
import common.TextFormatter

class BoostDismissedDialogFragment : BaseDialogFragment<BoostDismissedBinding>() {
    /**
     * Set by the caller before showing, then passed as-is to every listener callback so the
     * receiver can tell which request this dialog answers.
     */
    var requestKey: String? = null
    var listener: DismissListener? = null
    /**
     * Starts empty, so callbacks get an empty map unless the caller fills it before a button is
     * pressed.
     */
    var extras: HashMap<String, Any> = HashMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BoostDismissedBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            //Body
            val bodyText = it.getString(R.string.boost_dismissal_modal_body)
            // The raw resource text is formatted with AppDetailsIntent's argument; with no context
            // the body keeps whatever the layout defines.
            binding?.bodyText?.text =
                TextFormatter.formatWithArgs(bodyText, it, arrayOf(AppDetailsIntent.formatArg()))
        }
        //Click Listeners
        binding?.confirmButton?.setOnClickListener(ConfirmClickListener(this))
        binding?.cancelButton?.setOnClickListener(CancelClickListener(this))
        binding?.detailsButton?.setOnClickListener(DetailsClickListener(this))
    }


    override fun onDialogCleanup() {
        // After this runs, a later handler call reaches no listener and reports nothing.
        listener = null
        binding?.let {
            it.confirmButton.setOnClickListener(null)
            it.cancelButton.setOnClickListener(null)
            it.detailsButton.setOnClickListener(null)
        }
    }

    /**
     * Which callback fires depends on the button: details gives onDismissed, while confirm and
     * cancel both give onDismissRequested.
     */
    interface DismissListener {
        fun onDismissed(requestKey: String?, extras: HashMap<String, Any>)

        fun onDismissRequested(requestKey: String?, extras: HashMap<String, Any>)
    }

    /** The boost tile's listener: each way the dialog reports ends the tile's challenge. */
    fun interface Listener : DismissListener {
        /**
         * The single abstract method lets a lambda implement Listener; both inherited callbacks
         * ignore their arguments and forward here.
         */
        fun onClosed()

        override fun onDismissed(requestKey: String?, extras: HashMap<String, Any>) = onClosed()

        override fun onDismissRequested(requestKey: String?, extras: HashMap<String, Any>) = onClosed()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // 95% of the screen width, for example 1080 px gives 1026 px, while the height wraps the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        context?.let {cxt ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        cxt,
                        R.color.transparent
                    )
                )
            )
        }
        dialog?.window?.setLayout(width,  ViewGroup.LayoutParams.WRAP_CONTENT)
        // A touch outside closes the dialog without running any companion handler, so this code
        // makes no listener call in that case.
        dialog?.setCanceledOnTouchOutside(true)
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(fragment: BoostDismissedDialogFragment) {
            // Confirm and cancel both report onDismissRequested. The listener is called before
            // dismiss() because onDialogCleanup() sets it to null.
            fragment.listener?.onDismissRequested(fragment.requestKey, fragment.extras)
            fragment.dismiss()
        }

        @JvmStatic
        fun onCancelClick(fragment: BoostDismissedDialogFragment) {
            fragment.listener?.onDismissRequested(fragment.requestKey, fragment.extras)
            fragment.dismiss()
        }

        @JvmStatic
        fun onDetailsClick(fragment: BoostDismissedDialogFragment) {
            // Details is the only button that reports onDismissed rather than onDismissRequested.
            fragment.listener?.onDismissed(fragment.requestKey, fragment.extras)
            fragment.dismiss()
        }
    }
}
