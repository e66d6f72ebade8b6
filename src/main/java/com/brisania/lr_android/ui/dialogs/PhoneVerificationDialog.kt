/*
 * Hosts phone verification in a full-screen dialog, and its binding reports back through the
 * listener and host interfaces it implements. A non-empty auth status in the arguments is
 * forwarded to child fragments as a fragment result. In onStart the window is stretched and
 * tinted, and its height is toggled as the soft keyboard appears and disappears. Completion runs
 * the callback and dismisses; every dismissal posts a result to the activity and tells the
 * listener.
 */
package com.brisania.lr_android.ui.dialogs

import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.brisania.rewarded_play.R
import androidx.core.content.ContextCompat
import o.Logger
import o.PhoneVerificationBinding
import o.PhoneVerificationHost
import o.PhoneVerificationListener

class PhoneVerificationDialog : BaseDialogFragment<PhoneVerificationBinding>(), PhoneVerificationListener, PhoneVerificationHost {

    var callback: VerificationCallback? = null
    // The opener told when the dialog goes (the profile info screen's setListener).
    private var listener: Listener? = null
    private var phoneAuthStatus: String = ""
    private var verificationState: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneVerificationBinding.inflate(inflater, container)
        binding?.setListener(this)
        // Missing arguments or keys become empty strings, so the check below treats them like an
        // empty status.
        phoneAuthStatus = arguments?.getString("phonePIIAuthStatus").orEmpty()
        verificationState = arguments?.getString("verificationState").orEmpty()
        if (phoneAuthStatus.isNotEmpty()) {
            val result = Bundle().apply {
                putString("phonePIIAuthStatus", phoneAuthStatus)
                putString("verificationState", verificationState)
                putString("reverify", "redemption")
            }
            // The result is posted on the child manager, so only fragments inside this dialog that
            // listen for this key receive it, and it is posted again whenever the view is
            // recreated.
            childFragmentManager.setFragmentResult("phonePIIAuthStatus", result)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        ctx,
                        R.color.transparent_dark
                    )
                )
            )

            // Falls back to requireView when the binding is null, and that call throws if no view
            // exists.
            val rootView = binding?.root ?: requireView()
            dialog?.window?.let { window ->
                rootView.viewTreeObserver.addOnGlobalLayoutListener(
                    KeyboardVisibilityListener(rootView, window)
                )
            }
        }
    }

    // Stretches the dialog to full height while the soft keyboard is shown.
    private class KeyboardVisibilityListener(
        private val rootView: View,
        private val window: Window
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        private var isKeyboardVisible = false
        /**
         * Captured once when the listener is built, after the setLayout call in onStart, so hiding
         * the keyboard restores MATCH_PARENT; null attributes fall back to WRAP_CONTENT.
         */
        private var originalHeight = window.attributes?.height ?: WindowManager.LayoutParams.WRAP_CONTENT

        override fun onGlobalLayout() {
            val visibleBounds = Rect()
            rootView.getWindowVisibleDisplayFrame(visibleBounds)

            val screenHeight = rootView.rootView.height
            val keypadHeight = screenHeight - visibleBounds.bottom

            val wasKeyboardVisible = isKeyboardVisible
            // The keyboard counts as shown when the strip below the visible frame exceeds 15% of
            // the root height. For a 2000-pixel root, a visible bottom at 1200 gives 800, which is
            // above 300, so it is visible; a bottom at 1900 gives 100, so it is hidden.
            isKeyboardVisible = keypadHeight > screenHeight * 0.15

            // The window changes only on a change of visibility, so layout passes in the same
            // state do nothing.
            if (wasKeyboardVisible != isKeyboardVisible) {
                Logger.debug("Keyboard", "Keyboard visible: $isKeyboardVisible, keypadHeight: $keypadHeight")
                val params = window.attributes

                if (isKeyboardVisible) {
                    params?.height = WindowManager.LayoutParams.MATCH_PARENT
                } else {
                    params?.height = originalHeight
                }

                // An IllegalArgumentException is logged and swallowed, and the visibility flag
                // stays flipped.
                try {
                    window.attributes = params
                } catch (e: IllegalArgumentException) {
                    Logger.error("Keyboard", "Failed to update dialog layout: ${e.message}")
                }
            }
        }
    }

    override fun onVerificationCompleted() {
        callback?.onComplete()
        // The callback runs first, while the dialog is still showing.
        dialog?.dismiss()
    }

    override fun clearViewListeners() {
        callback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        val result = Bundle()
        // The bundle is empty and only signals that the dialog has gone; nothing is posted once
        // the fragment is detached from its activity.
        activity?.supportFragmentManager?.setFragmentResult(
            "phoneNumberVerificationDialogResult",
            result
        )
        listener?.onDismissed()
        super.onDismiss(dialog)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** Shown as its openers show it: on the given manager under the given tag. */
    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)

    interface Listener {
        fun onDismissed()
    }

    interface VerificationCallback {
        fun onComplete()
    }

    companion object
}
