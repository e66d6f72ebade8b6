/*
 * Builds a full-screen dialog that shows the stored token, its verified flag and a derived token
 * type, all read once from the activity-scoped PhoneVerificationManager when the view is inflated.
 * The layout receives this fragment as both fragment and listener, so the row click handlers and
 * the close callback below are reached through data binding. Authorize and disconnect each dismiss
 * the dialog first. Authorize then shows either a phone-number message or
 * AuthorizationDialogFragment, while disconnect clears the token and resets the verified flag.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.brisania.rewarded_play.R
import common.DialogHelper as AlertHelper
import common.DialogJwtBinding
import common.NoticeDialogListener
import o.PhoneVerificationManager

/**
 * Dialog fragment displaying JWT token management options.
 * Provides authorization, phone verification, and logout functionality.
 */
class JWTDialogFragment : BaseDialogFragment<DialogJwtBinding>(), NoticeDialogListener {

    /**
     * Scoped to the hosting activity, so other fragments of that activity using this view model
     * share the same instance.
     */
    private val viewModel : PhoneVerificationManager by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DialogJwtBinding>(inflater, R.layout.dialog_jwt, container, false).apply {
            fragment = this@JWTDialogFragment
            listener = this@JWTDialogFragment

            // Texts are set only when a context is attached; without one, the bound text variables
            // are left unset.
            context?.let { context ->
                val token = viewModel.getToken(context)
                val verified = viewModel.getVerified(context)

                // An empty token shows the "none" string; otherwise at most the first 300
                // characters are shown, so a long token cannot flood the dialog text.
                this.tokenText = context.getString(
                    R.string.token_formatted,
                    if (token.isEmpty()) context.getString(R.string.none) else token.take(300))
                this.authorizedText = context.getString(
                    R.string.authorized_formatted, verified.toString())

                // The type depends on both values: a non-empty verified token is "confirmed", a
                // non-empty unverified one is "basic", and an empty token is "none" even when
                // verified is true.
                this.tokenTypeText = context.getString(R.string.token_type_formatted,
                    if (token.isNotEmpty() && verified) {
                        context.getString(R.string.confirmed)
                    } else if (token.isNotEmpty()){
                        context.getString(R.string.basic)
                    } else {
                        context.getString(R.string.none)
                    }
                )
            }
        }
        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // MATCH_PARENT plus the translucent dark color set below makes the dialog cover the whole
        // screen as a dimmed overlay.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        context?.let { context ->
            val transparentBlackBackground = ContextCompat.getColor(context, R.color.transparent_dark)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(transparentBlackBackground))
        }
        // Tapping the dimmed area outside the content cancels the dialog.
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Click handler for "Authorize Access" row.
     * Verifies phone number first, then displays the authorization dialog.
     */
    fun onAuthorizeClicked(){
        this.dismiss()
        // Verification is read fresh from the view model here rather than taken from the value
        // displayed in the dialog.
        if (!viewModel.isVerified(requireContext())){
            // Display a message
            this.context?.let {context ->
                AlertHelper.showMessage(
                    context = context,
                    title= R.string.phone_number_required,
                    message=R.string.phone_number_verify_message
                )
            }
            return
        }
        // Display Auth window
        AuthorizationDialogFragment().show(requireActivity().supportFragmentManager, "AuthorizationDialog")
    }

    /**
     * Click handler for "Disconnect" row.
     * Clears JWT token and authorization status.
     */
    fun onDisconnectClicked(){
        this.dismiss()
        // Both the token and the verified flag are reset, so reopening the dialog shows the "none"
        // token type.
        viewModel.clearToken(requireContext())
        viewModel.setVerified(requireContext(), false)
    }

    override fun onCloseClicked() {
        this.dismiss()
    }
}
